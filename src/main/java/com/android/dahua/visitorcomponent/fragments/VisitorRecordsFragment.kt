package com.android.dahua.visitorcomponent.fragments

import android.annotation.SuppressLint
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.business.common.BaseHandler
import com.android.business.visitor.VisitorManager
import com.android.business.visitor.VisitorModuleProxy
import com.android.dahua.visitorcomponent.activities.VisitorPassInfoActivity
import com.android.dahua.visitorcomponent.adapter.VisitorRecordAdapter
import com.android.dahua.visitorcomponent.utils.getErrorMessage
import com.mm.dss.agile.vdp.cn.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.talberel.uicommonlib.base.BaseFragment

/**
 * 访客记录: the visitors this app user has invited, newest first. A pull reloads them from the
 * server; a tap opens the visitor's pass.
 */
class VisitorRecordsFragment : BaseFragment() {

    companion object {
        fun newInstance(): VisitorRecordsFragment {
            return VisitorRecordsFragment()
        }
    }

    private lateinit var adapter: VisitorRecordAdapter

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater!!.inflate(R.layout.visitor_fragment_records, container, false)
    }

    override fun initListener() {
        adapter = VisitorRecordAdapter(requireContext())
        adapter.setOnItemClickListener { info -> VisitorPassInfoActivity.start(requireActivity(), false, null, info) }
        requireView().findViewById<RecyclerView>(R.id.rv_records).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_records).run {
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData(isUseCache = false, needFormat = true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        }
    }

    override fun initData() {
        refreshData(isUseCache = false, needFormat = true)
    }

    /**
     * Shows the records: those already loaded when isUseCache is set and there are some, else the
     * server's. With needFormat the server's replace the records loaded so far; without, they are
     * added to them.
     */
    @SuppressLint("HandlerLeak")
    fun refreshData(isUseCache: Boolean, needFormat: Boolean) {
        if (isUseCache && VisitorManager.getInstance().getVisitorInfos().isNotEmpty()) {
            showRecords()
            return
        }
        VisitorModuleProxy.getInstance().asyncQueryAppUserVisitorRecords(needFormat, object : BaseHandler() {
            override fun handleBusiness(msg: Message) {
                // the page may be gone by the time the answer comes
                if (view == null) {
                    return
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_records).finishRefresh()
                if (msg.what == 1) {
                    showRecords()
                } else {
                    uiHelper.showToast(msg.obj.getErrorMessage())
                }
            }
        })
    }

    private fun showRecords() {
        val records = VisitorManager.getInstance().getVisitorInfos()
        adapter.setItems(records)
        requireView().findViewById<TextView>(R.id.tv_no_records).visibility =
            if (records.isEmpty()) View.VISIBLE else View.GONE
    }
}
