/*
 * Shows one year's release list, mixing release rows and ad rows in a single multi-type adapter,
 * with pull-to-refresh, load-more and a back-to-top control. loadData requests a page through
 * ReleaseService and gives both success and failure to LoadResultCallback with the same refresh
 * flag. A completion listener is attached to that request too. The view model and binding are
 * created lazily, and the binding can only be built once the fragment has a view.
 */
package com.talrolio

import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.HyMultiAdapter
import com.api.ApiClient
import com.args.ArgumentDelegate
import com.base.XuFragment
import com.c.ui.widget.DefaultHeaderMarginTop
import com.call.RequestHelper
import com.callbacks.FragmentAction
import com.databinding.FragmentSubReleaseListBinding
import com.ext.click
import com.items.LayoutItemType
import com.items.ViewItemType
import com.listeners.RefreshCallback
import com.log.logd
import com.request.GlobalNoCacheControl
import com.request.LoadingHelper
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdRelease
import com.solrenix.film.video.data.VodRelease
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import com.service.ReleaseService
import com.state.PageState
import com.tasks.TextPresenter
import com.util.ContextUtils

class ReleaseListFragment : XuFragment(R.layout.fragment_sub_release_list) {

    val year: String by ArgumentDelegate("9999", 2)

    private val viewModelLazy = lazy(FragmentCallback(this, 2))
    val viewModel: PageState
        get() = viewModelLazy.value as PageState

    val adapter = HyMultiAdapter(
        LayoutItemType(VodRelease::class.java, R.layout.item_vod_release, ReleaseItemBinder(null, 4)),
        ViewItemType(VodAdRelease::class.java, VodReleaseTgView::class.java, ReleaseItemViewBinder()),
    )

    private val bindingLazy = lazy(ReleaseListBindingFactory(this))
    val binding: FragmentSubReleaseListBinding
        get() = bindingLazy.value as FragmentSubReleaseListBinding

    override fun loadData(refresh: Boolean) {
        // Only a refresh checks connectivity first. It shows the no-network state and ends the
        // pull animation, since no request will complete it. Load-more requests are sent
        // regardless.
        if (refresh && !ContextUtils.isNetworkConnected(requireContext())) {
            viewModel.showNoNetwork()
            binding.refreshLayout.finishRefresh()
            return
        }

        val service = ApiClient.create(ReleaseService::class.java)
        val request = RequestHelper.request(
            // A refresh asks for the first page; the next key is replaced only by its answer.
            service.getReleaseList(year, if (refresh) "" else adapter.nextKey),
            this,
            LoadResultCallback(refresh, this, 0),
        )
        request.onFail = LoadResultCallback(refresh, this, 1)
        request.completeListeners.add(FragmentCallback(this, 1))
        // Only load-more shows the loading dialog, because a refresh already shows the pull
        // header.
        if (!refresh) {
            LoadingHelper.showLoading(request, requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun initView() {
        "xxx ${GlobalNoCacheControl.SOURCE_TOTAL}".logd()
        // The shared counter is logged and then set to zero each time this list's view is built.
        GlobalNoCacheControl.SOURCE_TOTAL = 0
        // Stops the container's layout transitions from animating its parent views as well.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        val stateConfig = viewModel.stateConfig()
        stateConfig.onReload = FragmentAction(this, 13)
        stateConfig.onEmpty = StateConfigCallback(stateConfig, 5)
        viewModel.attach()
        binding.run {
            // With no item animator, updates to the list appear without change animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            adapter.stateView.emptyPresenter = TextPresenter(R.string.common_presenter_no_content2, 14)
            adapter.setOnLoadMore(FragmentCallback(this@ReleaseListFragment, 0))
            // Load-more starts disabled, so the callback registered above does not fire until
            // something enables it.
            adapter.setLoadMoreEnabled(false)
            recyclerView.adapter = adapter

            refreshLayout.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            refreshLayout.setOnRefreshListener(RefreshCallback(this@ReleaseListFragment, 13))

            recyclerView.addOnScrollListener(ListScrollListener(this@ReleaseListFragment, 3))

            backToTop.click(1000L, ViewClickCallback(this@ReleaseListFragment, 0))
        }
    }

    companion object {
        // The delegated properties, read by ComponentAdapter.
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReleaseListFragment::year)
    }
}
