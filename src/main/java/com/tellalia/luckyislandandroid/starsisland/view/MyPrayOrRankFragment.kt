/*
 * Shows one list in a RecyclerView: the user's own prays when the type argument is 0, or the
 * animal ranking for any other type. The type is read from the arguments in onCreate, and initData
 * then asks PurchaseViewModel for the matching list. initEvent observes both the pray and rank
 * LiveData, and each list that arrives gets a new FreeOrRankAdapter. The tip text is shown only
 * for the own-pray list.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.show
import com.tellalia.luckyislandandroid.databinding.FragmentFreeAnimalOrRankBinding
import com.tellalia.luckyislandandroid.starsisland.adapter.FreeOrRankAdapter
import com.tellalia.luckyislandandroid.starsisland.viewmodel.PurchaseViewModel

class MyPrayOrRankFragment : BaseFragment<FragmentFreeAnimalOrRankBinding>(){

    companion object{
        @JvmStatic
        fun newInstance(type: Int) = MyPrayOrRankFragment().apply {
            // The type goes into the arguments Bundle, so Android restores it when it re-creates
            // the fragment.
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    /**
     * 0 selects the own-pray list and any other value selects the ranking; it stays 0 when no
     * arguments were set.
     */
    private var type = 0
    private val viewModel : PurchaseViewModel by lazy {
        ViewModelProvider(this)[PurchaseViewModel::class.java]
    }

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFreeAnimalOrRankBinding {
        return FragmentFreeAnimalOrRankBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so a Bundle without "type" also gives the
            // own-pray list.
            type = it.getInt("type")
        }
    }

    override fun initData() {
        super.initData()
        if (type == 0){
            viewModel.myPrayDataList()
        }else{
            viewModel.prayAnimalRankList()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Both sources are observed whatever the type, and each emission replaces the whole
        // adapter, so the list delivered last is shown; a null list leaves the current adapter in
        // place.
        viewModel.getPrayRankData().observe(this){
            it.prayRank?.let {
                binding.contentRv.adapter = FreeOrRankAdapter(it)
            }
        }
        viewModel.getMyPrayData().observe(this){
            it.prays?.let {
                binding.contentRv.adapter = FreeOrRankAdapter(it)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.tipTv.show(type == 0)
    }

}
