// Stand-in for AndroidPicker's AddressPicker (JitPack only): picks province, city and county in three
// AlertDialog lists over the asset address.json.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.AlertDialog
import org.json.JSONArray

class AddressEntity(val name: String)

fun interface OnAddressPickedListener {
    fun onAddressPicked(province: AddressEntity, city: AddressEntity, county: AddressEntity)
}

class AddressPicker(private val activity: Activity) {
    private var listener: OnAddressPickedListener? = null

    /** Only mode 0 (province-city-county) is used, and it is the only one offered. */
    fun setAddressMode(mode: Int) {}

    fun setOnAddressPickedListener(listener: OnAddressPickedListener) {
        this.listener = listener
    }

    /**
     * Unlike the library, whose picker shows the three levels as linked wheels in one dialog, this
     * stub opens each level's list only after a pick in the one before.
     */
    fun show() {
        val provinces = JSONArray(activity.assets.open("address.json").bufferedReader().use { it.readText() })
        pick("选择省份", provinces) { p ->
            val cities = provinces.getJSONObject(p).getJSONArray("city")
            pick("选择城市", cities) { c ->
                val counties = cities.getJSONObject(c).getJSONArray("area")
                pick("选择区县", counties) { a ->
                    listener?.onAddressPicked(
                        AddressEntity(provinces.getJSONObject(p).getString("name")),
                        AddressEntity(cities.getJSONObject(c).getString("name")),
                        AddressEntity(counties.getString(a))
                    )
                }
            }
        }
    }

    private fun pick(title: String, items: JSONArray, onPicked: (Int) -> Unit) {
        val names = Array(items.length()) { i -> items.optJSONObject(i)?.getString("name") ?: items.getString(i) }
        AlertDialog.Builder(activity).setTitle(title).setItems(names) { _, i -> onPicked(i) }.show()
    }
}
