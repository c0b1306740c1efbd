/*
 * Shows the visitor home screen as two tabs, pass and records. Each tab is a child fragment in
 * fl_content, and two radio buttons switch between them. onCreate picks which pass fragment type
 * to build from the platform version. The radio listeners call switchFragment, which hides the
 * current child and adds or shows the chosen one. Event-bus messages can force the pass tab with a
 * visitor to invite again, or reload the records list.
 */
package com.android.dahua.visitorcomponent.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.android.business.entity.VisitorInfo
import com.android.business.user.UserModuleProxy
import com.android.business.visitor.VisitorDictsValue
import com.mm.dss.agile.vdp.cn.R
import com.talberel.uicommonlib.base.BaseFragment
import app.common.event.bus.core.EventData as MessageEvent

/**
 * 访客首页
 */
class VisitorFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): VisitorFragment {
            return VisitorFragment()
        }

    }
    /**
     * Null until onCreate sets it; the rb_pass listener uses it with !!, so that listener relies
     * on onCreate having run first.
     */
    private var mPassFragment: BaseFragment? = null
    private var mRecordsFragment: VisitorRecordsFragment = VisitorRecordsFragment.newInstance()

    /**
     * Child fragment currently shown; it is null before the first switch, so that first switch
     * hides nothing.
     */
    private var mCurrentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val overV803 = UserModuleProxy.instance().platformInfo.overV803Platform()
        // Only the V8 type receives re-invite data in onMessageCallback; the other type is just
        // shown.
        mPassFragment = if (overV803) VisitorPassFragmentV8.newInstance()
        else VisitorPassFragment.newInstance()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Skips propagation while detached from a context; when attached, every child fragment
        // gets the same hint.
        if (context != null) {
            childFragmentManager.fragments.forEach {
                it.userVisibleHint = isVisibleToUser
            }
        }
    }
    override fun initData() {
        // If the rb_pass listener is already set, checking the button here runs switchFragment and
        // shows the pass tab.
        requireView().findViewById<RadioButton>(R.id.rb_pass).isChecked = true
        VisitorDictsValue.init(activity!!.applicationContext)
    }

    override fun initListener() {
        requireView().findViewById<RadioButton>(R.id.rb_pass).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Each listener unchecks the other button; that button's listener then sees
                // isChecked false and does nothing.
                requireView().findViewById<RadioButton>(R.id.rb_record).isChecked = false
                switchFragment(this.mCurrentFragment, mPassFragment!!)
            }
        }
        requireView().findViewById<RadioButton>(R.id.rb_record).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<RadioButton>(R.id.rb_pass).isChecked = false
                switchFragment(this.mCurrentFragment, mRecordsFragment)
            }
        }
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater!!.inflate(R.layout.visitor_fragment_visitor, container, false)
    }


    /**
     * 切换fragment，使用show、hide的方式
     */
    private fun switchFragment(from: Fragment?, to: Fragment) {
        // Reselecting the tab already shown does nothing; mCurrentFragment changes before the
        // commit, so the next switch hides this target.
        if (this.mCurrentFragment != to) {

            this.mCurrentFragment = to
            val transaction = childFragmentManager.beginTransaction()
            from?.run {
                if (isAdded)
                    transaction.hide(from)
            }

            // The first display adds the child with commit; later displays only show the existing
            // instance and allow state loss.
            if (!to.isAdded) {
                transaction.add(R.id.fl_content, to)
                transaction.commit()
            } else {
                transaction.show(to)
                transaction.commitAllowingStateLoss()
            }
        }

    }


    override fun onMessageCallback(messageEvent: MessageEvent) {
        super.onMessageCallback(messageEvent)
        when {
            messageEvent.hasKey("visitor_invite_again") -> {
                // The value must be a VisitorInfo or this cast throws; only the first matching key
                // in the when is handled.
                val info = messageEvent.getValue("visitor_invite_again") as VisitorInfo
                requireView().findViewById<RadioButton>(R.id.rb_pass).isChecked = true
                (mPassFragment as? VisitorPassFragmentV8)?.run {
                    this.initData(info)
                }
            }
            messageEvent.hasKey("key_visitor_refresh") -> {
                //刷新visitor records的数据
                if (mRecordsFragment.isAdded)
                    // Reloads the records without cache, and only once the records child has been
                    // added.
                    mRecordsFragment.refreshData(isUseCache = false, needFormat = true)
            }
        }
    }

    override fun isUseBrocast(): Boolean {
        return true;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
