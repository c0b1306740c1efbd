/*
 * Runs the visitor-pass form: the user fills text fields, picks card type, visit count and arrival
 * and leave times, and can attach a face capture from another screen. createPass copies the form
 * into one shared VisitorInfo with fillVisitorInfo, checks it with validateData, and submits it
 * through VisitorModuleProxy. fillVisitorInfo must run before validateData, because validation
 * reads only the filled object and not the views. On success the pass detail screen opens, the
 * form is cleared through initData(null), and a refresh event is posted. arriveTimeBaseLine,
 * hasArrivalTimeSelect and isFirst together decide when the arrival time is reset to the current
 * time.
 */
package com.android.dahua.visitorcomponent.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.android.business.common.BaseHandler
import com.android.business.entity.VisitorAuthInfo
import com.android.business.entity.VisitorInfo
import com.android.business.user.UserModuleImpl
import com.android.business.user.UserModuleProxy
import com.android.business.visitor.VisitorDictsValue
import com.android.business.visitor.VisitorModuleProxy
import com.mm.dss.agile.vdp.cn.R
import com.android.dahua.visitorcomponent.activities.FacePrecautionsActivity
import com.android.dahua.visitorcomponent.activities.VisitorPassInfoActivity
import com.android.dahua.visitorcomponent.AngleBracketPattern
import com.android.dahua.visitorcomponent.face.FacePreviewFragment
import com.android.dahua.visitorcomponent.utils.getErrorMessage
import common.android.base.lib.util.Base64Util as Base64Utils
import com.common.lib.base.util.ImageUtils
import com.common.lib.base.util.KeyboardUtils
import com.common.lib.base.util.TimeUtils
import com.common.lib.base.util.ValidateUtils
import app.common.event.bus.core.EventBus as EventCenter
import app.common.event.bus.core.EventData
import com.velvara.ui.pickerview.builder.OptionsPickerBuilder
import com.velvara.ui.pickerview.builder.TimePickerBuilder
import com.velvara.ui.pickerview.listener.OnOptionsSelectListener
import com.velvara.ui.pickerview.listener.OnTimeSelectListener
import com.velvara.ui.pickerview.view.OptionsPickerView
import com.talberel.uicommonlib.base.BaseFragment
import java.util.Calendar
import java.util.Date

class VisitorPassFragmentV8 : BaseFragment() {

    companion object {
        fun newInstance() = VisitorPassFragmentV8()
    }


    /**
     * Created on first access and reused for every submission. fillVisitorInfo overwrites each
     * field it sets, so only fields it never touches can carry over from an earlier pass.
     */
    private val visitorInfoLazy by lazy {
        VisitorInfo()
    }


    /**
     * Index into the card-type dictionary list. The picker reopens on this index, and initData
     * resets it to 0 or sets it from the prefilled idType.
     */
    private var cardTypePosition: Int = 0
    private var cardTypePicker: OptionsPickerView<String>? = null
    private var visitTimesPicker: OptionsPickerView<String>? = null
    /**
     * Zero-based picker index, which is one less than the count shown. initData pairs index 3 with
     * the text "4", and prefilling sets it to useTimes - 1, so "2" gives 1.
     */
    private var visitTimesPosition: Int = 3
    /**
     * Base64 of the compressed face image. It stays null until a capture returns, and both
     * branches of initData clear it.
     */
    private var facePicture: String? = null

    /**
     * Decode bounds that compressImage shrinks on each retry. onActivityResult sets them back to
     * 800 before each new capture.
     */
    private var imageWidth: Int = 800
    private var imageHeight: Int = 800

    /**
     * Milliseconds at the last arrival-time reset. validateData rejects an arrival time, in
     * seconds, that falls before this value divided by 1000.
     */
    private var arriveTimeBaseLine=0L
    /**
     * Set once the user picks an arrival time, so setUserVisibleHint stops overwriting that
     * choice.
     */
    private var hasArrivalTimeSelect=false
    /**
     * Any setUserVisibleHint call that does not reset the time clears this flag, so the first call
     * never resets it.
     */
    private var isFirst=true

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Throws if the inflater is null.
        return inflater!!.inflate(R.layout.visitor_fragment_pass_v8, container, false)
    }

    override fun initListener() {

        requireView().findViewById<AppCompatTextView>(R.id.tv_expect_arrival_time).setOnClickListener {
            val view = requireView().findViewById(R.id.tv_expect_arrival_time) as AppCompatTextView
            // Passing true marks the selection as an arrival time, which sets
            // hasArrivalTimeSelect.
            showTimeView(view, true)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_visit_times).setOnClickListener {
            showVisitTimesPicker()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_expect_leave_time).setOnClickListener {
            val view = requireView().findViewById(R.id.tv_expect_leave_time) as AppCompatTextView
            showTimeView(view, false)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_choose_card_type).setOnClickListener {
            showCardTypePicker()
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_create_pass).setOnClickListener {
            createPass()
        }

        // Toggling the switch enables or disables the plate input through updatePlateInput.
        requireView().findViewById<SwitchCompat>(R.id.sc_has_car).setOnCheckedChangeListener { buttonView, isChecked ->
            updatePlateInput()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_face_enter).setOnClickListener {
            val intent = Intent(context, FacePrecautionsActivity::class.java)
            // onActivityResult compares the result code, not the request code, with this same
            // constant.
            startActivityForResult(intent, FacePreviewFragment.RESULT_FACE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is checked. The returned Intent's data Uri is passed as a string path to
        // compressImage, and a blank string is ignored.
        if (resultCode == FacePreviewFragment.RESULT_FACE) {
            if (data == null) {
                return
            }
            data.data?.let {
                if (!it.toString().isBlank()) {
                    // Restores full bounds because an earlier compression may have shrunk these
                    // fields.
                    imageWidth = 800
                    imageHeight = 800
                    val compressImage = compressImage(it.toString())
                    facePicture = Base64Utils.encode(compressImage)
                }
            }
        }
    }

    override fun initData() {
        val textViewLocation = requireView().findViewById(R.id.tv_visitor_location) as TextView
        // The location field shows the call number read only. If reading it throws, the field is
        // left empty.
        try {
            val proxy = UserModuleImpl.getInstance()
            val callNumber = proxy.callNumber
            textViewLocation.text = Editable.Factory.getInstance().newEditable(callNumber)
        } catch (e: Exception) {
            textViewLocation.text = Editable.Factory.getInstance().newEditable("")
        }
        textViewLocation.isEnabled = false

        // Starts from a blank form through the null branch.
        initData(null)
    }

    private fun showVisitTimesPicker() {
        KeyboardUtils.hideKeyboard(activity)
        // The picker is built once, and its listener keeps this list so the chosen index maps back
        // to its text.
        if (visitTimesPicker == null) {
            val visitTimes = VisitorDictsValue.getVisitTimesValues()
            val builder = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    visitTimesPosition = options1
                    val visitTimesTextView = requireView().findViewById<View>(R.id.tv_visit_times) as AppCompatTextView
                    visitTimesTextView.text = visitTimes[options1]
                }
            })
            builder.setTitleText(getString(R.string.visitor_visit_times))
            builder.setTitleBackground(R.drawable.shape_common_bottom_title_bg)
            visitTimesPicker = builder.build()
            visitTimesPicker!!.setPicker(visitTimes)
        }

        // Reselects the last choice before showing, so the picker opens on the current value.
        visitTimesPicker!!.setSelectOptions(visitTimesPosition)
        visitTimesPicker!!.show()
    }

    /**
     * When unchecked, the input is disabled and its text cleared. fillVisitorInfo also stores an
     * empty plate in that case.
     */
    private fun updatePlateInput() {
        val hasCarSwitch = requireView().findViewById<View>(R.id.sc_has_car) as SwitchCompat

        val checked = hasCarSwitch.isChecked
        if (checked) {
            val plateNumEditText = requireView().findViewById<View>(R.id.et_plate_num) as AppCompatEditText
            plateNumEditText.isEnabled = true
            plateNumEditText.hint = getString(R.string.visitor_hint_input_plate_no)
        } else if (!checked) {
            val plateNumEditText = requireView().findViewById<View>(R.id.et_plate_num) as AppCompatEditText
            plateNumEditText.isEnabled = false
            plateNumEditText.hint = ""
            plateNumEditText.text = Editable.Factory.getInstance().newEditable("")
        }
    }

    private fun showCardTypePicker() {
        KeyboardUtils.hideKeyboard(activity)
        // Built once with the same pattern as showVisitTimesPicker. The chosen index is stored in
        // cardTypePosition.
        if (cardTypePicker == null) {
            val cardTypes = VisitorDictsValue.getCardTypeValues()
            val builder = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    cardTypePosition = options1
                    val cardTypeTextView = requireView().findViewById<View>(R.id.tv_choose_card_type) as AppCompatTextView
                    cardTypeTextView.text = cardTypes[options1]
                }
            })
            builder.setTitleText(getString(R.string.visitor_card_type))
            builder.setTitleBackground(R.drawable.shape_common_bottom_title_bg)
            cardTypePicker = builder.build()
            cardTypePicker!!.setPicker(cardTypes)
        }
        cardTypePicker!!.setSelectOptions(cardTypePosition)
        cardTypePicker!!.show()
    }

    // Splits the SIP call number on '#' into building, unit and room ids
    private fun sipIdToRoomId(): Array<String>? {
        try {
            val usersModule = UserModuleImpl.getInstance()
            val callNumber = usersModule.callNumber
            val split = callNumber.split("#")
            val length = split.size
            // Examples: "1#2#3" has 3 parts and gives ["1", "", "2"], dropping the last part.
            // "1#2#3#4" gives ["1", "2", "3"]. Text with no '#' has 1 part and gives three empty
            // strings, as does any exception. The result is never null.
            return when (length) {
                2 -> arrayOf("", "", split[0])
                3 -> arrayOf(split[0], "", split[1])
                4 -> arrayOf(split[0], split[1], split[2])
                else -> arrayOf("", "", "")
            }
        } catch (e: Exception) {
            return arrayOf("", "", "")
        }

    }

    /**
     * Sets arrival to now, which also moves arriveTimeBaseLine, and leave to now plus 7,200,000
     * ms, or two hours.
     */
    fun  resetTime(){
        val baseLine = System.currentTimeMillis()
        resetArriveTime(baseLine)
        val leaveTimeTextView=requireView().findViewById<TextView>(R.id.tv_expect_leave_time)
        val leaveTimeTxt = TimeUtils.formatTime(baseLine + 2 * 60 * 60 * 1000L)
        leaveTimeTextView.text=leaveTimeTxt
    }

    /**
     * Copies every form field into the shared VisitorInfo. Both times are parsed from the
     * displayed text in milliseconds and stored as seconds, in string form, after dividing by
     * 1000.
     */
    private fun fillVisitorInfo() {
        getVisitorInfo().let {
            val visitorName = requireView().findViewById(R.id.et_visitor_name) as AppCompatEditText
            it.visitorName = visitorName.text?.trim().toString()

            val remark = requireView().findViewById(R.id.et_remark) as AppCompatEditText
            it.remark = remark.text?.trim().toString()

            val tel = requireView().findViewById(R.id.et_tel) as AppCompatEditText
            it.tel = tel.text?.trim().toString()

            // The card-type key is looked up from the displayed text, not from cardTypePosition.
            it.idType = VisitorDictsValue.getVisitorCardTypeKey(requireView().findViewById<AppCompatTextView>(R.id.tv_choose_card_type).text.toString())

            val idNum = requireView().findViewById<AppCompatEditText>(R.id.et_id_num)
            it.idNum = idNum.text?.trim().toString()

            val email = requireView().findViewById(R.id.et_email) as AppCompatEditText
            it.email = email.text?.trim().toString()

            val hasPlate = requireView().findViewById<SwitchCompat>(R.id.sc_has_car).isChecked

            // The plate is stored only when the switch is on. Otherwise it is stored as an empty
            // string.
            if (hasPlate) {
                val plateNo = requireView().findViewById(R.id.et_plate_num) as AppCompatEditText
                it.plateNo = plateNo.text?.trim().toString()
            } else {
                it.plateNo = ""
            }

            val expectArrivalTime = requireView().findViewById(R.id.tv_expect_arrival_time) as AppCompatTextView
            val arrivalTime = TimeUtils.parseTime(expectArrivalTime.text.trim().toString()) / 1000
            it.expectArrivalTime = arrivalTime.toString()

            val expectLeaveTime = requireView().findViewById(R.id.tv_expect_leave_time) as AppCompatTextView
            val leaveTime = TimeUtils.parseTime(expectLeaveTime.text.trim().toString()) / 1000
            it.expectLeaveTime = leaveTime.toString()

            // The visited name is the logged-in user's name, or empty if reading it throws.
            var userName: String?
            try {
                val proxy = UserModuleProxy.instance()
                val loginUserInfo = proxy.loginInfo
                userName = loginUserInfo.userName
            } catch (e: Exception) {
                userName = ""
            }

            it.visitedName = userName

            val authInfo  =  VisitorAuthInfo()

            // sipIdToRoomId is called once per index, so the call number is read three times.
            // Indexes 0, 1 and 2 give building, unit and room.
            authInfo.buildingId = sipIdToRoomId()?.get(0)
            authInfo.unitId = sipIdToRoomId()?.get(1)
            authInfo.roomId = sipIdToRoomId()?.get(2)

            // The visit count is taken from the displayed text, not derived from
            // visitTimesPosition.
            authInfo.useTimes = requireView().findViewById<AppCompatTextView>(R.id.tv_visit_times).text.toString()
            // This is null if no face capture has returned since the last initData.
            authInfo.facePicture = facePicture

            it.authInfo=authInfo
        }
    }

    /**
     * Decodes at the current bounds, encodes the bitmap, and retries at three quarters of the size
     * while the result exceeds 76,800 bytes. With integer division the widths go 800, 600, 450,
     * 337. The shrunken bounds stay in the fields.
     */
    private fun compressImage(originUrl: String): ByteArray {
        val decodeOptions = ImageUtils.DecodeOptions()
        val bitmap = ImageUtils.decodeBitmap(originUrl, imageWidth, imageHeight, decodeOptions)
        val compressImage = ImageUtils.bitmapToBytes(bitmap)
        if (compressImage.size > 100 * 768) {
            imageWidth = imageWidth * 3 / 4
            imageHeight = imageHeight * 3 / 4
            return compressImage(originUrl)
        }
        return compressImage
    }

    /**
     * Rules run in order, and the first failure shows its toast and returns false. Any exception,
     * such as parseLong on a non-numeric time, returns false with no toast.
     */
    private fun validateData(): Boolean {
        try {
            if (TextUtils.isEmpty(getVisitorInfo().visitorName)) {
                uiHelper.showToastById(R.string.visitor_name_not_null)
                return false
            } else if (AngleBracketPattern.getPattern().matcher(getVisitorInfo().visitorName).find()) {
                uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                return false
            } else if (getVisitorInfo().visitorName.length > resources.getInteger(R.integer.visitor_name_max_length)) {
                uiHelper.showToastById(R.string.visitor_name_too_long)
                return false
            }

            val sc_has_car = requireView().findViewById(R.id.sc_has_car) as SwitchCompat
            val hasPlate = sc_has_car.isChecked
            // The plate rules apply only when the has-car switch is on.
            if (hasPlate) {
                if (TextUtils.isEmpty(getVisitorInfo().plateNo)) {
                    uiHelper.showToastById(R.string.visitor_plate_not_null)
                    return false
                } else if (AngleBracketPattern.getPattern().matcher(getVisitorInfo().plateNo).find()) {
                    uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                    return false
                } else if (getVisitorInfo().plateNo.length > resources.getInteger(R.integer.visitor_plate_max_length)) {
                    uiHelper.showToastById(R.string.visitor_plate_too_long)
                    return false
                }
            }
            // Arrival must be strictly earlier than leave, so equal seconds fail.
            if (java.lang.Long.parseLong(getVisitorInfo().expectArrivalTime) >= java.lang.Long.parseLong(getVisitorInfo().expectLeaveTime)) {
                uiHelper.showToastById(R.string.visitor_time_error)
                return false
            }
            // The ID number is optional and checked only when not empty.
            if (!TextUtils.isEmpty(getVisitorInfo().idNum)) {
                if (AngleBracketPattern.getPattern().matcher(getVisitorInfo().idNum).find()) {
                    uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                    return false
                } else if (getVisitorInfo().idNum.length > resources.getInteger(R.integer.visitor_card_max_length)) {
                    uiHelper.showToastById(R.string.visitor_card_too_long)
                    return false
                }
            }
            // The phone number is checked only for length.
            if (!TextUtils.isEmpty(getVisitorInfo().tel) && getVisitorInfo().tel.length > resources.getInteger(R.integer.visitor_tel_max_length)) {
                uiHelper.showToastById(R.string.visitor_tel_too_long)
                return false
            }
            if (!TextUtils.isEmpty(getVisitorInfo().remark)) {
                if (AngleBracketPattern.getPattern().matcher(getVisitorInfo().remark).find()) {
                    uiHelper.showToastById(R.string.visitor_name_special_not_allow)
                    return false
                } else if (getVisitorInfo().remark.length > resources.getInteger(R.integer.visitor_remark_max_length)) {
                    uiHelper.showToastById(R.string.visitor_remark_too_long)
                    return false
                }
            }
            // The email is optional, and its format is checked only when present.
            if (!TextUtils.isEmpty(getVisitorInfo().email) && !ValidateUtils.isEmail(getVisitorInfo().email)) {
                uiHelper.showToastById(R.string.visitor_invalid_email)
                return false
            }
            // Example: a baseline of 1,000,500 ms becomes 1000 s, so an arrival of 999 s fails.
            // The baseline comes from the last resetArriveTime, not from the time of submission.
            if(getVisitorInfo().expectArrivalTime.toLong()<arriveTimeBaseLine/1000){
                uiHelper.showToast(getString(R.string.visitor_arrival_time_earlier_than_current_time))
                return false
            }

        } catch (e: Exception) {
            return false
        }

        return true
    }

    @SuppressLint("HandlerLeak")
    private fun createPass() {
        fillVisitorInfo()
        if (!validateData()) {
            return
        }
        uiHelper.showLoading()
        VisitorModuleProxy.getInstance().asyncCreateVisitor(getVisitorInfo(), object : BaseHandler() {
            public override fun handleBusiness(msg: Message) {
                if (activity == null || activity!!.isFinishing) {
                    return
                }
                uiHelper.dismissLoading()


                // A what value of 1 marks success, with msg.obj holding the new pass id.
                if (msg.what == 1) {
                    val passId = msg.obj.toString()

                    toPassInfo(passId)
                    // Calls the no-argument override, which refreshes the location field and
                    // clears the form through initData(null).
                    initData()

                    // Posts "visitor_new" under "key_visitor_refresh" to the event bus for any
                    // subscriber on that key.
                    val event = EventData()
                    event.put("key_visitor_refresh", "visitor_new")
                    EventCenter.getInstance().post(event)
                } else {
                    // An arg1 of 10004 shows the plate-repeat string. Any other failure shows the
                    // text that getErrorMessage derives from msg.obj.
                    if (10004 == msg.arg1) {
                        uiHelper.showToastById(R.string.visitor_plate_number_repeat)
                    } else {
                        uiHelper.showToast(msg.obj.getErrorMessage())
                    }
                }
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible again resets only the arrival time to now, and only if the user has not
        // picked one. The leave time is not changed here.
        if (isVisibleToUser && !isFirst && !hasArrivalTimeSelect) {
            resetArriveTime(System.currentTimeMillis())
        } else {
            isFirst = false
        }
    }

    private fun toPassInfo(passId: String) {
        // Throws if the fragment is detached from its activity.
        VisitorPassInfoActivity.start(activity!!, true, passId, null)
    }

    /**
     * A null argument resets the form to defaults, and a non-null one prefills it. Both branches
     * clear the face picture and call resetTime, so times are never prefilled.
     */
    fun initData(visitorInfo: VisitorInfo?) {
        if (visitorInfo == null) {

            val visitTimesTextView = requireView().findViewById(R.id.tv_visit_times) as AppCompatTextView?
            visitTimesTextView!!.text = "4"
            visitTimesPosition = 3

            // The picker is null until first shown, so only an existing one is updated.
            visitTimesPicker?.setSelectOptions(3)

            //拜访人脸pic
            facePicture=null
            val emailEditText = requireView().findViewById(R.id.et_email) as AppCompatEditText
            emailEditText?.text?.clear()
            val visitorNameEditText = requireView().findViewById(R.id.et_visitor_name) as AppCompatEditText?
            visitorNameEditText?.text?.clear()
            val telEditText = requireView().findViewById(R.id.et_tel) as AppCompatEditText
            telEditText?.text?.clear()

            val hasCarSwitch = requireView().findViewById(R.id.sc_has_car) as SwitchCompat?
            hasCarSwitch!!.isChecked = false
            val plateNoEditText = requireView().findViewById(R.id.et_plate_num) as AppCompatEditText?
            plateNoEditText!!.isEnabled = false

            // This also moves arriveTimeBaseLine to the current time.
            resetTime()

            cardTypePosition = 0
            val cardTypeTextView = requireView().findViewById(R.id.tv_choose_card_type) as AppCompatTextView
            cardTypeTextView.text = VisitorDictsValue.getVisitorCardTypeValue(cardTypePosition)

            val idNumEditText = requireView().findViewById(R.id.et_id_num) as AppCompatEditText
            idNumEditText?.text?.clear()

            val remarkEditText = requireView().findViewById(R.id.et_remark) as AppCompatEditText?
            remarkEditText!!.text?.clear()
        } else {

            //拜访人脸pic
            facePicture=null

            val visitTimesTextView = requireView().findViewById(R.id.tv_visit_times) as AppCompatTextView
            visitTimesTextView.text = visitorInfo.authInfo.useTimes
            // Expects a numeric useTimes, where "2" gives index 1. A non-numeric value throws
            // here, because this line has no catch.
            visitTimesPosition = visitorInfo.authInfo.useTimes.toInt() - 1

            visitTimesPicker?.setSelectOptions(visitTimesPosition)

            val emailEditText = requireView().findViewById(R.id.et_email) as AppCompatEditText
            val emailEditable = Editable.Factory.getInstance().newEditable(visitorInfo.email ?: "")
            emailEditText.text = emailEditable
            val visitorNameEditText = requireView().findViewById(R.id.et_visitor_name) as AppCompatEditText
            val nameEditable = Editable.Factory.getInstance().newEditable(visitorInfo.visitorName ?: "")
            visitorNameEditText.text = nameEditable

            // An empty plate leaves the switch off. Otherwise the switch turns on, which enables
            // the input through the listener, and the plate text is then filled.
            if (TextUtils.isEmpty(visitorInfo.plateNo)) {
                val hasCarSwitch = requireView().findViewById(R.id.sc_has_car) as SwitchCompat
                hasCarSwitch.isChecked = false

                val plateNoEditText = requireView().findViewById(R.id.et_plate_num) as AppCompatEditText
                plateNoEditText.isEnabled = false
            } else {
                val hasCarSwitch = requireView().findViewById(R.id.sc_has_car) as SwitchCompat
                hasCarSwitch.isChecked = true

                val plateNoEditText = requireView().findViewById(R.id.et_plate_num) as AppCompatEditText
                val plateNumEditable = Editable.Factory.getInstance().newEditable(visitorInfo.plateNo ?: "")
                plateNoEditText.text = plateNumEditable
            }
            val telEditText = requireView().findViewById(R.id.et_tel) as AppCompatEditText
            val telEditable = Editable.Factory.getInstance().newEditable(visitorInfo.tel ?: "")
            telEditText.text = telEditable

            resetTime()

            val cardTypeTextView = requireView().findViewById(R.id.tv_choose_card_type) as AppCompatTextView
            try {
                // idType is read as a list index, and non-numeric text falls back to 0.
                cardTypePosition = java.lang.Integer.valueOf(visitorInfo.idType)
            } catch (e: Exception) {
                cardTypePosition = 0
            }

            cardTypeTextView.text = VisitorDictsValue.getVisitorCardTypeValue(cardTypePosition)

            val idNumEditText = requireView().findViewById(R.id.et_id_num) as AppCompatEditText
            val idNumEditable = Editable.Factory.getInstance().newEditable(visitorInfo.idNum ?: "")
            idNumEditText.text = idNumEditable

            val remarkEditText = requireView().findViewById(R.id.et_remark) as AppCompatEditText
            val remarkEditable = Editable.Factory.getInstance().newEditable(visitorInfo.remark ?: "")
            remarkEditText.text = remarkEditable
        }
    }

    /**
     * Builds a new time picker on each call, preset from the time currently shown in tv. A
     * selection writes the formatted time back, and an arrival selection also sets
     * hasArrivalTimeSelect.
     */
    private fun showTimeView(tv: AppCompatTextView, isArrival: Boolean) {
        KeyboardUtils.hideKeyboard(activity)
        val selectedDate = Calendar.getInstance()
        val title = if (isArrival)
            getString(R.string.visitor_arrived_visit_time)
        else
            getString(R.string.visitor_end_visit_time)
        // Opens the picker on the time currently shown.
        selectedDate.timeInMillis = TimeUtils.parseTime(tv.text.trim().toString())
        val builder = TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                val dateTime = TimeUtils.formatTime(date.time)
                tv.text = dateTime
                if(isArrival){
                    hasArrivalTimeSelect=true
                }
            }
        })
        // All six fields of the picker are enabled.
        builder.setType(booleanArrayOf(true, true, true, true, true, true))
        builder.setContentTextSize(14)
        builder.setDate(selectedDate)
        builder.setTitleBackground(R.drawable.shape_common_bottom_title_bg)
        builder.setTitleText(title)
        builder.build().show()
    }

    /**
     * Records the baseline used by validateData and shows the same time in the arrival field.
     */
    private fun resetArriveTime(time: Long) {
        arriveTimeBaseLine=time
        val tv=requireView().findViewById<TextView>(R.id.tv_expect_arrival_time)
        tv?.text = TimeUtils.formatTime(time)
    }


    /**
     * Always returns the single lazy instance that fillVisitorInfo fills and createPass submits.
     */
    private fun getVisitorInfo(): VisitorInfo {
        return visitorInfoLazy
    }
}
