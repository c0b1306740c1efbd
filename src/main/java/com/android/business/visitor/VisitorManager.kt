/*
 * Holds one shared in-memory list of visitor records, created on the first getInstance call
 * through the holder object; setVisitorInfos either replaces the list's contents or adds to them.
 */
package com.android.business.visitor

import com.android.business.entity.VisitorInfo

class VisitorManager private constructor() {

    private val mVisitorInfos: ArrayList<VisitorInfo> = ArrayList()

    /**
     * Returns the internal list itself, so callers see every later change.
     */
    fun getVisitorInfos():List<VisitorInfo>{
       return  this.mVisitorInfos
    }


    /**
     * A null list adds nothing; with refresh the old entries are dropped first.
     */
    fun setVisitorInfos(refresh:Boolean,visitorInfos: List<VisitorInfo>?)  {

        if (refresh) {
            this.mVisitorInfos.clear()
            this.mVisitorInfos.addAll(visitorInfos?: emptyList())
        }else if (!refresh){
            this.mVisitorInfos.addAll(visitorInfos?: emptyList())
        }

    }





    companion object {

        fun getInstance(): VisitorManager {
            return Instance.instance
        }
    }

    // Holder for the single shared instance
    private object Instance {
        val instance = VisitorManager()
    }




}
