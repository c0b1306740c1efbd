/*
 * Runs a form for registering a visitor and asking the visitor module to create a pass. initData
 * fills in the location from the user's call number and clears the inputs. The listeners open the
 * time and card-type pickers or start createPass. createPass copies the views into the shared
 * visitorInfo (addData), validates that object (checkData) and then submits it asynchronously. On
 * success it opens the pass info screen, resets the form and posts a refresh event.
 * optionsPosition is the state shared between the card-type picker and the form reset.
 */
package com.android.dahua.visitorcomponent.fragments

import android.annotation.SuppressLint
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.common.lib.base.util.KeyboardUtils
import com.common.lib.utils.ext.toTimeMillis
import com.common.lib.utils.ext.toTimeString
import com.android.business.common.BaseHandler
import com.android.business.entity.VisitorAuthInfo
import com.android.business.entity.VisitorInfo
import com.android.business.user.UserModuleImpl
import com.android.business.user.UserModuleProxy
import com.android.business.visitor.VisitorDictsValue
import com.android.business.visitor.VisitorModuleProxy
import com.mm.dss.agile.vdp.cn.R
import com.android.dahua.visitorcomponent.activities.VisitorPassInfoActivity
import com.android.dahua.visitorcomponent.common.RegexPatterns
import com.android.dahua.visitorcomponent.utils.getErrorMessage
import com.talberel.uicommonlib.base.BaseFragment
import app.common.event.bus.core.EventBus
import app.common.event.bus.core.EventData
import com.velvara.ui.pickerview.builder.OptionsPickerBuilder
import com.velvara.ui.pickerview.builder.TimePickerBuilder
import com.velvara.ui.pickerview.listener.OnOptionsSelectListener
import com.velvara.ui.pickerview.listener.OnTimeSelectListener
import com.velvara.ui.pickerview.view.OptionsPickerView
import kotlinx.android.synthetic.main.visitor_fragment_pass.*
import java.util.Calendar

class VisitorPassFragment : BaseFragment() {
    /**
     * One VisitorInfo instance is reused for every submission. addData overwrites each field it
     * sends before every create, so values from the previous pass are replaced, not merged.
     */
    private val visitorInfo: VisitorInfo by lazy {
        VisitorInfo()
    }
    /**
     * Built on the first showOptionView call and reused afterwards, so the card-type list is read
     * only once.
     */
    private var optionsPickerView: OptionsPickerView<String>? = null
    /**
     * Index of the chosen card type. It is written by the picker callback and initData, and read
     * to preselect the picker row.
     */
    private var optionsPosition: Int = 0

    companion object {
        fun newInstance(): VisitorPassFragment {
            return VisitorPassFragment()
        }
    }

    /**
     * Inflated with attachToRoot false; the container only supplies layout parameters.
     */
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater!!.inflate(R.layout.visitor_fragment_pass, container, false)
    }

    /**
     * The location field shows the user's call number and is never editable. If reading the number
     * throws, the field is left empty.
     */
    override fun initData() {
        et_visitor_location.run {
            try {
                setText(Editable.Factory.getInstance().newEditable(UserModuleImpl.getInstance().callNumber))
            } catch (e: Exception) {
                setText(Editable.Factory.getInstance().newEditable(""))
            }
            this.isEnabled = false
        }
        // Passing null takes the reset branch, so every visitor input starts blank.
        initData(null)
    }

    override fun initListener() {
        tv_expect_arrival_time.setOnClickListener {
            showTimeView(tv_expect_arrival_time, true)
        }
        tv_expect_leave_time.setOnClickListener {
            showTimeView(tv_expect_leave_time, false)
        }
        tv_choose_card_type.setOnClickListener {
            showOptionView()
        }
        btn_create_pass.setOnClickListener {
            createPass()
        }
        // Both arguments are ignored because updatePlateInput reads the switch state again itself.
        sc_has_car.setOnCheckedChangeListener { _, _ ->
            updatePlateInput()
        }
    }

    /**
     * Clears the form when info is null, or copies an existing visitor's fields into it. In both
     * branches the times come from resetTime (now and now plus one day), not from info.
     */
    fun initData(info: VisitorInfo?) {
        if (info == null) {
            et_visitor_name.text?.clear()
            et_tel.text?.clear()
            sc_has_car.isChecked = false
            et_plate_num.isEnabled = false
            resetTime()
            optionsPosition = 0
            tv_choose_card_type.text = VisitorDictsValue.getVisitorCardTypeValue(optionsPosition)
            et_id_num.text?.clear()
            et_remark.text?.clear()
        } else {
            et_visitor_name.text = Editable.Factory.getInstance().newEditable(info.visitorName ?: "")
            if (info.plateNo.isNullOrEmpty()) {
                sc_has_car.isChecked = false
                et_plate_num.isEnabled = false
            } else {
                sc_has_car.isChecked = true
                et_plate_num.text = Editable.Factory.getInstance().newEditable(info.plateNo ?: "")
            }
            et_tel.text = Editable.Factory.getInstance().newEditable(info.tel ?: "")
            resetTime()
            // A non-numeric idType such as "abc" makes toInt throw, so the card type falls back to
            // index 0.
            optionsPosition = try {
                info.idType.toInt()
            } catch (e: Exception) {
                0
            }
            tv_choose_card_type.text = VisitorDictsValue.getVisitorCardTypeValue(optionsPosition)
            et_id_num.run { setText(Editable.Factory.getInstance().newEditable(info.idNum ?: "")) }
            et_remark.text = Editable.Factory.getInstance().newEditable(info.remark ?: "")
        }
    }

    /**
     * 添加新的访客
     */
    private fun addData() {
        // Trimmed view text becomes the values that checkData validates and createPass sends.
        visitorInfo.visitorName = et_visitor_name.text?.trim().toString()
        visitorInfo.remark = et_remark.text?.trim().toString()
        visitorInfo.tel = et_tel.text?.trim().toString()
        visitorInfo.idType =
                VisitorDictsValue.getVisitorCardTypeKey(tv_choose_card_type.text.toString())
        visitorInfo.idNum = et_id_num.text?.trim().toString()

        // With the car switch off, the plate is stored as an empty string whatever the field
        // holds.
        if (sc_has_car.isChecked) {
            visitorInfo.plateNo = et_plate_num.text?.trim().toString()
        } else {
            visitorInfo.plateNo = ""
        }
        // The displayed time string is parsed to milliseconds and integer-divided to seconds. For
        // example, 1700000000123 ms is stored as "1700000000".
        visitorInfo.expectArrivalTime =
            (tv_expect_arrival_time.text.trim().toString().toTimeMillis() / 1000).toString()
        visitorInfo.expectLeaveTime =
            (tv_expect_leave_time.text.trim().toString().toTimeMillis() / 1000).toString()
        // The visited person is the logged-in user's name, or an empty string if reading the login
        // info throws.
        try {
            visitorInfo.visitedName = UserModuleProxy.instance().loginInfo.userName
        } catch (e: Exception) {
            visitorInfo.visitedName = ""
        }
        // Building, unit and room come from positions 0, 1 and 2 of sipIdToRoomId. Each call reads
        // and splits the call number again.
        val info = VisitorAuthInfo()
        info.buildingId = this.sipIdToRoomId()?.get(0)
        info.unitId = sipIdToRoomId()?.get(1)
        info.roomId = sipIdToRoomId()?.get(2)
        visitorInfo.authInfo = info
    }

    /**
     * 创建访客通行证
     */
    @SuppressLint("HandlerLeak")
    private fun createPass() {
        // addData must run first because checkData validates visitorInfo, not the views (apart
        // from the car switch).
        addData()
        if (!checkData()) return
        uiHelper.showLoading()
        VisitorModuleProxy.getInstance()
            .asyncCreateVisitor(visitorInfo,
                object : BaseHandler() {
                    override fun handleBusiness(msg: Message) {
                        // A callback that arrives after the activity is gone or finishing returns
                        // at once, and the loading indicator is not dismissed.
                        if (activity == null || activity!!.isFinishing) {
                            return
                        }
                        uiHelper.dismissLoading()
                        // A what of 1 means success, and msg.obj as a string is the key for the
                        // pass info screen. initData() then refills the location and clears the
                        // form for the next visitor.
                        if (msg.what == 1) {
                            toPassInfo(msg.obj.toString())
                            initData()
                            //通知刷新
                            EventBus.getInstance().post(
                                EventData().apply {
                                    // Subscribers that listen for this key and value can reload
                                    // their visitor lists.
                                    put("key_visitor_refresh", "visitor_new")
                                })
                        } else {
                            // Any other what is treated as a failure, and its message is taken
                            // from msg.obj.
                            uiHelper.showToast(msg.obj.getErrorMessage())
                        }
                    }
                }
            )
    }

    /**
     * Turning the switch off also empties the plate text and hint, so a hidden plate never lingers
     * in the field.
     */
    private fun updatePlateInput() {
        val checked = sc_has_car.isChecked
        if (checked) {
            et_plate_num.apply {
                isEnabled = true
                hint = getString(R.string.visitor_hint_input_plate_no)
            }
        } else if (!checked) {
            et_plate_num.apply {
                isEnabled = false
                hint = ""
                setText(Editable.Factory.getInstance().newEditable(""))
            }
        }
    }

    private fun showOptionView() {
        // The keyboard is hidden first so it does not cover the bottom picker.
        KeyboardUtils.hideKeyboard(activity)
        if (optionsPickerView == null) {
            val cardTypes: List<String> = VisitorDictsValue.getCardTypeValues()
            optionsPickerView = OptionsPickerBuilder(activity, OnOptionsSelectListener { i, _, _, _ ->
                //返回的分别是三个级别的选中位置
                optionsPosition = i
                tv_choose_card_type.text = cardTypes[i]
            })
                .apply {
                    setTitle(getString(R.string.visitor_card_type))
                    setTitleBgColor(R.drawable.shape_common_bottom_title_bg)
                }
                .build()
            optionsPickerView!!.setPicker(cardTypes)
        }

        optionsPickerView!!.let {
            // The picker opens on the current card type, including one set by initData.
            it.setSelectOptions(optionsPosition)
            it.show()
        }
    }

    // Splits the call number on '#' into building, unit and room ids
    private fun sipIdToRoomId(): Array<String>? {
        return try {
            val sipId = UserModuleImpl.getInstance().callNumber
            val split = sipId.split("#")
            // Segments after the expected count are dropped. For example, "A#B#C#D" gives building
            // "A", unit "B", room "C"; "B#C#D" gives unit "B", room "C"; "C#D" gives only room
            // "C". Any other count gives three blanks.
            when (split.size) {
                2 -> arrayOf("", "", split[0])
                3 -> arrayOf("", split[0], split[1])
                4 -> arrayOf(split[0], split[1], split[2])
                else -> arrayOf("", "", "")
            }
        } catch (e: Exception) {
            arrayOf("", "", "")
        }
    }

    /**
     * Checks run in a fixed order: name, then plate when the car switch is on, then time order,
     * then the optional id number, phone and remark. The first failure shows its toast and returns
     * false. If any check throws, for example on a time string that is not a number, the result is
     * false with no toast.
     */
    private fun checkData(): Boolean {
        var result = true
        try {
            if (TextUtils.isEmpty(visitorInfo.visitorName)) {
                uiHelper.showToastById(R.string.visitor_name_not_null)
                return false
            }
            if (RegexPatterns.getSpecialCharPattern().matcher(visitorInfo.visitorName).find()) {
                uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                return false
            }
            if (visitorInfo.visitorName.length > resources.getInteger(R.integer.visitor_name_max_length)) {
                uiHelper.showToastById(R.string.visitor_name_too_long)
                return false
            }
            // The switch is read again here, so a plate is required only while the car option is
            // on.
            if (sc_has_car.isChecked) {
                if (TextUtils.isEmpty(visitorInfo.plateNo)) {
                    uiHelper.showToastById(R.string.visitor_plate_not_null)
                    return false
                }
                if (RegexPatterns.getSpecialCharPattern().matcher(visitorInfo.plateNo).find()) {
                    uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                    return false
                }
                if (visitorInfo.plateNo.length > resources.getInteger(R.integer.visitor_plate_max_length)) {
                    uiHelper.showToastById(R.string.visitor_plate_too_long)
                    return false
                }
            }
            // Equal times are rejected too. For example, arrival "1700000000" and leave
            // "1700000000" fail, because leave must be strictly later.
            if (visitorInfo.expectArrivalTime.toLong() >= visitorInfo.expectLeaveTime.toLong()) {
                uiHelper.showToastById(R.string.visitor_time_error)
                return false
            }
            // The id number is optional; it is checked only when present.
            if (!TextUtils.isEmpty(visitorInfo.idNum)) {
                if (RegexPatterns.getSpecialCharPattern().matcher(visitorInfo.idNum)
                        .find()
                ) {
                    uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                    return false
                }
                if (visitorInfo.idNum.length > resources.getInteger(R.integer.visitor_card_max_length)) {
                    uiHelper.showToastById(R.string.visitor_card_too_long)
                    return false
                }
            }
            // The phone number gets only a length check, with no special-character check.
            if (!TextUtils.isEmpty(visitorInfo.tel)) {
                if (visitorInfo.tel.length > resources.getInteger(R.integer.visitor_tel_max_length)) {
                    uiHelper.showToastById(R.string.visitor_tel_too_long)
                    return false
                }
            }
            if (!TextUtils.isEmpty(visitorInfo.remark)) {
                if (RegexPatterns.getSpecialCharPattern().matcher(visitorInfo.remark).find()) {
                    uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                    return false
                }
                if (visitorInfo.remark.length > resources.getInteger(R.integer.visitor_remark_max_length)) {
                    uiHelper.showToastById(R.string.visitor_remark_too_long)
                    return false
                }
            }
        } catch (e: Exception) {
            result = false
        }
        return result
    }

    /**
     * 重置访客时间
     */
    fun resetTime() {
        // Leave time defaults to exactly 24 hours later: 3600 × 1000 × 24 = 86,400,000 ms, which
        // fits in Int before being added to the Long.
        tv_expect_arrival_time.text = System.currentTimeMillis().toTimeString()
        tv_expect_leave_time.text = (System.currentTimeMillis() + 3600 * 1000 * 24).toTimeString()
    }

    /**
     * 跳转到通行证信息
     */
    private fun toPassInfo(key: String) {
        // The key returned by the create call is passed on so the next screen can show the new
        // pass.
        VisitorPassInfoActivity.start(this.activity!!, true, key, null)
    }

    private fun showTimeView(view: androidx.appcompat.widget.AppCompatTextView, isArrival: Boolean) {
        KeyboardUtils.hideKeyboard(activity)
        //时间选择器
        val selectedDate = Calendar.getInstance()//系统当前时间
        val title = if (isArrival) {
            getString(R.string.visitor_arrived_visit_time)
        } else {
            getString(R.string.visitor_end_visit_time)
        }
        // The picker starts at the time currently shown in the view, not at the system time set
        // one line above.
        selectedDate.timeInMillis = view.text.trim().toString().toTimeMillis()

        // The chosen date is written back into the same view in the display format, which addData
        // later parses again.
        val pvTime = TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, _ ->//选中事件回调
                view.text = date.time.toTimeString()
            }).apply {
            // All six column flags are enabled, so the picker offers every column it supports.
            setType(booleanArrayOf(true, true, true, true, true, true))
            setTextXOffset(14)
            setDate(selectedDate)
            setTitleBgColor(R.drawable.shape_common_bottom_title_bg)
            setTitle(title)
        }.build()
        pvTime.show()
    }

}
