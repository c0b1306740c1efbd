/*
 * Binds each visitor record row with the visitor's name and creation time. It also sets a status
 * label whose text comes from the visitor status dictionary and whose colour depends on the
 * numeric status value.
 */
package com.android.dahua.visitorcomponent.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.business.entity.VisitorInfo
import com.android.business.visitor.VisitorDictsValue
import com.mm.dss.agile.vdp.cn.R
import app.common.adapter.BaseRecyclerAdapter
import com.mm.dahua.visual.util.TimeFormatUtil

class VisitorRecordAdapter(context: Context) :
    BaseRecyclerAdapter<VisitorInfo>(
        context,
        R.layout.visitor_layout_record_item
    ) {
    override fun onBindItem(item: View, data: VisitorInfo, position: Int) {
        item.findViewById<TextView>(R.id.tv_visitor_name).text = data.visitorName
        try {
            // createTime is given in seconds
            item.findViewById<TextView>(R.id.tv_arrival_time).text =
                TimeFormatUtil.formatDateTime(data.createTime.toLong() * 1000)
        } catch (e: Exception) {
            // A createTime that is not a number leaves the time blank instead of failing the bind.
            item.findViewById<TextView>(R.id.tv_arrival_time).text = ""
        }

        // A missing or non-numeric status counts as 0, so "2" gets C_T4 while "1" or null gets
        // C_T00. Both branches set the colour so a recycled row never keeps its old one.
        if ((data.status?.toIntOrNull() ?: 0) > 1) {
            item.findViewById<TextView>(R.id.tv_visitor_status)
                .setTextColor(context.resources.getColor(R.color.C_T4))
        } else {
            item.findViewById<TextView>(R.id.tv_visitor_status)
                .setTextColor(context.resources.getColor(R.color.C_T00))
        }

        // A null status is looked up as an empty string.
        item.findViewById<TextView>(R.id.tv_visitor_status).text =
            VisitorDictsValue.getVisitorStatusValue(data.status ?: "")


    }

}
