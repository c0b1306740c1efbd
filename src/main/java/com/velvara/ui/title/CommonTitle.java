package com.velvara.ui.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mm.dss.agile.vdp.cn.R;

/**
 * The screens' title bar: a back button on the left (position 0), the title (android:text) in the
 * middle and an optional text button on the right (position 1).
 */
public class CommonTitle extends FrameLayout {

    public interface OnTitleClickListener {
        void onTitleClick(int position);
    }

    public TextView mText_Right;

    private OnTitleClickListener listener;

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();

        TextView left = newText(context, getResources().getString(R.string.common_title_back), Gravity.START | Gravity.CENTER_VERTICAL);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick(0);
                }
            }
        });
        TextView middle = newText(context, title, Gravity.CENTER);
        middle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mText_Right = newText(context, null, Gravity.END | Gravity.CENTER_VERTICAL);
        mText_Right.setVisibility(GONE);
        mText_Right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick(1);
                }
            }
        });
    }

    private TextView newText(Context context, CharSequence text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    public TextView getmText_Right() {
        return mText_Right;
    }

    public void setRightText(int resId) {
        mText_Right.setText(resId);
        mText_Right.setVisibility(VISIBLE);
    }

    public void setRightTextVisible(int visibility) {
        mText_Right.setVisibility(visibility);
    }
}
