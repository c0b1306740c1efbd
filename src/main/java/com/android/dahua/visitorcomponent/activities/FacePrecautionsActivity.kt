package com.android.dahua.visitorcomponent.activities

import android.content.Intent
import android.view.View
import app.common.permission.PermissionRequester
import app.common.permission.groups.PermissionGroups
import com.android.dahua.visitorcomponent.face.FacePreviewFragment
import com.mm.dss.agile.vdp.cn.R
import com.talberel.uicommonlib.base.BaseActivity
import com.velvara.ui.title.CommonTitle

/**
 * Tips for a good face photo, then the camera (ScanMainActivity). The photo taken comes back to
 * the caller as this screen's result: FacePreviewFragment.RESULT_FACE with the file's path as the
 * data.
 */
class FacePrecautionsActivity : BaseActivity() {

    override fun setContentView() {
        setContentView(R.layout.visitor_activity_face_precautions)
    }

    override fun initListener() {
        findViewById<CommonTitle>(R.id.title_face_precautions).setOnTitleClickListener(object :
            CommonTitle.OnTitleClickListener {
            override fun onTitleClick(position: Int) {
                if (position == 0) {
                    finish()
                }
            }
        })
        findViewById<View>(R.id.btn_face_enter).setOnClickListener {
            PermissionRequester(object : PermissionRequester.PermissionResultListener {
                override fun onAllGranted() {
                    startActivityForResult(Intent(this@FacePrecautionsActivity, ScanMainActivity::class.java),
                        FacePreviewFragment.RESULT_FACE)
                }

                override fun onCancelled() {
                }

                override fun onRequestFinished(allGranted: Boolean) {
                }
            }).requestPermissionsWithRationale(this, getString(R.string.visitor_face_enter),
                PermissionGroups.CAMERA_PERMISSIONS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == FacePreviewFragment.RESULT_FACE) {
            setResult(resultCode, data)
            finish()
        }
    }
}
