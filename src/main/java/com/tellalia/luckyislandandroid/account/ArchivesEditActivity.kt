/*
 * Lets the user create a profile record or edit one, then saves or deletes it through
 * AccountViewModel. If the intent carries a UserArchivesItem under "archivesInfo", initView copies
 * its fields into the shared req object, fills the form and sets isEdit. Otherwise the form starts
 * blank and saving adds a new record. Each editor set up in initEvent writes its result straight
 * into req, so the save button sends req exactly as it stands. Birth time is picked in two steps:
 * the date dialog's callback opens a time dialog, and the result ends up in calendar and in req as
 * epoch seconds.
 */
package com.tellalia.luckyislandandroid.account

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.CommonDialog
import com.tellalia.core.utils.ImageSelectHelper
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.core.utils.loadImag
import com.tellalia.core.utils.postUI
import com.tellalia.luckyislandandroid.account.model.UserArchivesItem
import com.tellalia.luckyislandandroid.account.view.AccountProvider
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityArchivesEditBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ArchivesEditActivity :
    BaseActivity<ActivityArchivesEditBinding>(),
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Chooses between update and add when saving; it becomes true only at the end of initView,
     * after a record was read from the intent.
     */
    var isEdit = false
    /**
     * Holds the picker state across the date and time callbacks. It starts at the current moment
     * and is never seeded from a loaded birthdate, so the date picker always opens on today.
     */
    private var calendar: Calendar = Calendar.getInstance()

    private val viewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }

    /**
     * The single object every editor writes into; the save button sends it, and the delete button
     * reads its profile_id.
     */
    private val req: UserArchivesItem = UserArchivesItem()

    override fun initView() {
        binding.genderBoy.isSelected = false
        binding.genderGirl.isSelected = false
        // A missing extra, or one of another type, returns here, so isEdit stays false, both
        // gender buttons stay unselected and the screen works in add mode.
        val item = intent.getSerializableExtra("archivesInfo") as? UserArchivesItem ?: return
        // The fields are copied one by one because req is a val and cannot be replaced with the
        // incoming item.
        req.nickname = item.nickname
        req.birthdate = item.birthdate
        req.relation = item.relation
        req.gender = item.gender
        req.avatar_url = item.avatar_url
        req.birthplace = item.birthplace
        req.residence = item.residence
        req.owner_id = item.owner_id
        req.profile_id = item.profile_id
        req.time_zon = item.time_zon
        item.nickname.filterEmptyOrBlank {
            binding.nickNameEt.setText(it)
        }
        item.birthdate?.let {
            // birthdate is kept in seconds, so it is multiplied to milliseconds before formatting;
            // for example, 1,700,000,000 becomes 1,700,000,000,000.
            binding.birthTimeTv.text =
                TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm")
        }
        item.relation.filterEmptyOrBlank {
            binding.relactionTv.text = AccountViewModel.relationType(it)
        }
        // 模拟点击
        postUI({
            // performClick runs the real gender listener, so the selected style and req.gender are
            // set exactly as a user tap would set them. Any value other than "female" or "male"
            // leaves neither button selected.
            if (item.gender == "female") {
                binding.genderGirl.performClick()
            } else if (item.gender == "male") {
                binding.genderBoy.performClick()
            }
        }, 200)
        item.avatar_url.filterEmptyOrBlank {
            it.loadImag(binding.avatarIv)
        }
        item.birthplace.filterEmptyOrBlank {
            binding.birthPlace.setText(it)
        }
        item.residence.filterEmptyOrBlank {
            binding.localPlaceTv.setText(it)
        }

        isEdit = true
    }

    override fun initEvent() {
        super.initEvent()
        binding.titleView.setOnRightClickListener {
            // Only records that carry a profile_id can be deleted; for a new record this button
            // does nothing.
            req.profile_id?.let { profileId ->
                CommonDialog.showCommonAckDialog(
                    CommonDialog.DialogParam().apply { content = SpannableString("确定删除？") }
                ) { confirmed ->
                    if (confirmed) {
                        // The activity closes only when the callback reports success; on false it
                        // stays open without a message.
                        viewModel.deleteArchivesItem(profileId) { deleted ->
                            if (!deleted) return@deleteArchivesItem
                            ToastUtils.showShort("删除成功")
                            finish()
                        }
                    }
                }
            }
        }

        binding.nickNameEt.setOnClickListener { it.requestFocus() }

        // Each control gets its own throttle, captured by its listener, so repeat taps on the same
        // control within 500 ms are dropped while taps on different controls do not block each
        // other.
        val genderBoyThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.genderBoy.setOnClickListener {
            if (genderBoyThrottle.needSkip()) return@setOnClickListener
            binding.genderBoy.isSelected = true
            // Stroke width 1 marks the selected button and 0 the other, which keeps the two gender
            // buttons mutually exclusive.
            binding.genderBoy.delegate.setStrokeWidth(1).update()
            binding.genderGirl.isSelected = false
            binding.genderGirl.delegate.setStrokeWidth(0).update()
            req.gender = "male"
        }
        val genderGirlThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.genderGirl.setOnClickListener {
            if (genderGirlThrottle.needSkip()) return@setOnClickListener
            binding.genderBoy.isSelected = false
            binding.genderBoy.delegate.setStrokeWidth(0).update()
            binding.genderGirl.isSelected = true
            binding.genderGirl.delegate.setStrokeWidth(1).update()
            req.gender = "female"
        }
        val avatarThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.avatarIv.setOnClickListener {
            if (avatarThrottle.needSkip()) return@setOnClickListener
            // The picked image is uploaded first; the string the upload callback returns becomes
            // req.avatar_url and is also loaded into the avatar view.
            ImageSelectHelper.selectImage(this@ArchivesEditActivity) {
                viewModel.uploadImg(it.compressPath, it.mimeType) {
                    req.avatar_url = it
                    it.loadImag(binding.avatarIv)
                }
            }
        }
        binding.nickNameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so req.nickname is never null
                // after typing.
                req.nickname = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        val relationThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.relactionLayout.setOnClickListener {
            if (relationThrottle.needSkip()) return@setOnClickListener
            // req keeps the relation's type code while the label shows its name; initView turns
            // the code back into a label through AccountViewModel.relationType.
            AccountProvider.showRelactionListDialog {
                req.relation = it.type
                binding.relactionTv.text = it.name
            }
        }
        val saveThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.saveUserInfo.setOnClickListener {
            if (saveThrottle.needSkip()) return@setOnClickListener
            // req is sent without checks here; both success callbacks show a toast and close the
            // screen.
            if (isEdit) {
                viewModel.updateArchivesInfo(req) {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            } else {
                viewModel.addArchivesInfo(req) {
                    ToastUtils.showShort("添加成功")
                    finish()
                }
            }
        }

        val birthTimeThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.birthTimeLayout.setOnClickListener {
            if (birthTimeThrottle.needSkip()) return@setOnClickListener
            showDateTimePicker()
        }
        val birthPlaceThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.birthPlaceLayout.setOnClickListener {
            if (birthPlaceThrottle.needSkip()) return@setOnClickListener
            // Type 0 writes the birthplace; any other value, as with 1 below, writes the
            // residence.
            showAddressPicker(0)
        }
        val localPlaceThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.localPlaceLayout.setOnClickListener {
            if (localPlaceThrottle.needSkip()) return@setOnClickListener
            showAddressPicker(1)
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityArchivesEditBinding {
        return ActivityArchivesEditBinding.inflate(layoutInflater)
    }

    private fun showAddressPicker(type: Int) {
        val picker = AddressPicker(this)
        picker.setAddressMode(0)

        picker.setOnAddressPickedListener { province, city, county ->
            val addr = "${province.name} ${city.name} ${county.name}"
            if (type == 0) {
                binding.birthPlace.setText(addr)
                req.birthplace = addr
            } else {
                binding.localPlaceTv.setText(addr)
                req.residence = addr
            }
        }
        picker.show()
    }

    private fun showDateTimePicker() {
        // Calendar months are zero-based and go to the dialog unchanged, and onDateSet writes them
        // back the same way.
        val dpd = DatePickerDialog.newInstance(
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dpd.show(supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Only the date is stored here; req.birthdate changes only once onTimeSet runs. If the time
     * dialog is cancelled, calendar keeps the new date but req does not.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val tpd = TimePickerDialog.newInstance(
            this,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        )
        tpd.show(supportFragmentManager, "TimePickerDialog")
    }

    /**
     * The seconds argument is ignored. calendar keeps the seconds and milliseconds it had when
     * created, and the division drops the milliseconds, so 1,700,000,000,123 ms is stored as
     * 1,700,000,000.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // Uses the same pattern as initView, so a loaded birthdate and a newly picked one display
        // alike.
        val formattedDate = DateFormat.format("yyyy-MM-dd HH:mm", calendar)
        req.birthdate = calendar.timeInMillis / 1000
        binding.birthTimeTv.text = formattedDate
    }
}
