/*
 * Shows an explore feed in a two-column staggered grid through a multi-type adapter, loaded from
 * HomeViewModel and filtered by a topic picked in HotTopicActivity. initData requests the feed.
 * The observer in initEvent rebuilds items, puts a banner first when one is present, and copies
 * the result into localItems. A topic pick filters localItems back into items. The shared
 * needRefresh flag decides whether each resume of the view reloads the feed. It is cleared while a
 * load or a topic pick is under way and set again by the observer, or 1 s after returning from the
 * topic screen.
 */
package com.tellalia.luckyislandandroid.home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.postUI
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.databinding.FragmentHomeTabTwoLayoutBinding
import com.tellalia.luckyislandandroid.home.adapter.StaggeredDividerItemDecoration
import com.tellalia.luckyislandandroid.home.adapter.binder.ExploreADBinder
import com.tellalia.luckyislandandroid.home.adapter.binder.ExploreArticleBinder
import com.tellalia.luckyislandandroid.home.adapter.binder.ExploreTopicBinder
import com.tellalia.luckyislandandroid.home.adapter.binder.MarketBannerBinder
import com.tellalia.luckyislandandroid.home.model.BannerData
import com.tellalia.luckyislandandroid.home.model.ExploreADItem
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.tellalia.luckyislandandroid.home.model.ExploreArticleTopicItem
import com.tellalia.luckyislandandroid.home.viewmodel.HomeViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.drakeet.multitype.MultiTypeAdapter

import java.util.concurrent.TimeUnit

class HomeTabTwoFragment : BaseFragment<FragmentHomeTabTwoLayoutBinding>() {
    /**
     * When true, the next resume of the view calls gainExploreData.
     */
    private var needRefresh = false
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private val adapter: MultiTypeAdapter by lazy {
        return@lazy MultiTypeAdapter()
    }
    /**
     * The list the adapter displays; the same instance is given to adapter.items, so clearing,
     * refilling and notifying updates the grid.
     */
    internal val items by lazy { mutableListOf<Any>() }
    /**
     * The last full load; topic filtering starts from here, so a second pick is not limited to
     * what an earlier pick left.
     */
    private val localItems by lazy { mutableListOf<Any>() }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Runs when HotTopicActivity returns, which sends RESULT_OK only when a topic row was
            // tapped.
            if(it.resultCode == Activity.RESULT_OK){

                // Keep only the articles of the chosen topic; other items stay
                val filterItems = localItems.filter { item ->
                    item !is ExploreArticleItem
                            || (it.data?.getLongExtra("topicId", 0)?.let { topicId ->
                        item.topic_id == topicId
                    } ?: run {
                        // With no result intent, every article is dropped and only non-article
                        // entries remain.
                        false
                    })
                }

                printI(
                    "activityResultLauncher",
                    "filterItems.size->${filterItems.size}  localItems.size->${localItems.size}"
                )

                // Example: localItems [banner, topic, article with topic_id 3, article with
                // topic_id 5] and topicId 3 leave 3 entries. The contents are replaced so the
                // adapter keeps the same list.
                items.clear()
                items.addAll(filterItems)
                adapter.notifyDataSetChanged()
            }

            // needRefresh stays false, as set by the topic click, through the onResume that
            // follows the return, with or without a pick. Otherwise that resume would reload and
            // replace the filtered list. After 1 s, later resumes reload again.
            postUI({
                needRefresh = true
            }, 1000L)
        }
    }
    override fun viewBindingInflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeTabTwoLayoutBinding {
        return FragmentHomeTabTwoLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        initRecycleview()
        // Tied to the view's lifecycle, so the observer is removed along with the view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                Log.d("HomeTabTwoFragmentVisible", "HomeTabTwoFragmentVisible")
                // INVISIBLE hides the topic button while keeping its space in the layout.
                binding.topicIv.visibility =
                    if (AppConfig.isTeenager) View.INVISIBLE else View.VISIBLE
                if (needRefresh) {
                    // The response arrives through the homeIndexExploreRes observer in initEvent.
                    viewModel.gainExploreData()
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                Log.d("HomeTabTwoFragmentInVisible", "HomeTabTwoFragmentInVisible")
            }
        })
    }

    private fun initRecycleview() {
        // The adapter picks a binder by the runtime class of each entry in items.
        adapter.register(BannerData::class.java, MarketBannerBinder())
        adapter.register(ExploreADItem::class.java, ExploreADBinder())
        adapter.register(ExploreArticleItem::class.java, ExploreArticleBinder())
        adapter.register(ExploreArticleTopicItem::class.java, ExploreTopicBinder().apply {
            setOnItemClickListener {
                // Cleared before launch so the resume after returning does not replace the
                // filtered list with a reload.
                needRefresh =
                    false
                val intent =
                    Intent(requireContext(), HotTopicActivity::class.java)
                intent.putExtra("topicInfo", it)
                activityResultLauncher.launch(intent)
            }
        })

        // Two vertical columns. The 5 dp gap is converted to pixels, about 15 px at density 3.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val divider = ConvertUtils.dp2px(5f)

        binding.mRecyclerView.apply {
            addItemDecoration(StaggeredDividerItemDecoration(2, divider))
            layoutManager = staggeredGridLayoutManager
        }
        binding.mRecyclerView.adapter = adapter
        adapter.items = items
    }

    override fun initEvent() {
        super.initEvent()
        // Every emission ends the pull-to-refresh spinner and turns resume reloads back on, even a
        // null one. A non-null result is rebuilt into items through viewModel.dataFilter, and
        // items is then snapshotted into localItems.
        viewModel.homeIndexExploreRes.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            needRefresh = true
            it?.run {
                items.clear()
                if (!it.banner.isNullOrEmpty()) {
                    items.add(BannerData(it.banner))
                }
                viewModel.dataFilter(items, it)
                localItems.clear()
                localItems.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }

        binding.mSmartRefreshLayout.setOnRefreshListener {
            // Stops a resume during the pull from starting a second request; the observer sets the
            // flag back to true.
            needRefresh = false
            viewModel.gainExploreData()
        }

        // Created once, so every tap shares the same 500 ms window.
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.topicIv.setOnClickListener {
            // Ignore repeated taps within the throttle window
            if (throttle.needSkip()) return@setOnClickListener
            val intent =
                Intent(activity, PushTopicActivity::class.java)
            // Passes the first topic entry in the feed if there is one; otherwise
            // PushTopicActivity starts without the extra.
            items.find { it is ExploreArticleTopicItem }?.let {
                intent.putExtra("topicInfo", it as ExploreArticleTopicItem)
            }
            startActivity(
                intent
            )
        }
    }

    override fun initData() {
        super.initData()
        // Kept false until the first response arrives, so a resume in the meantime does not start
        // a second request.
        needRefresh =
            false
        viewModel.gainExploreData()
    }
}
