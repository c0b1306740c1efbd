package com.android.dahua.visitorcomponent.face.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo just taken, with the square frame the face is cut out of: the largest square in the
 * middle of the photo.
 */
public class CustomCropImageView extends AppCompatImageView {

    private final Paint framePaint = new Paint();

    public CustomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int side = Math.min(getWidth(), getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }

    /**
     * @return the photo's middle square, null when no photo is shown
     */
    public Bitmap getCroppedImage() {
        if (!(getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap photo = ((BitmapDrawable) getDrawable()).getBitmap();
        int side = Math.min(photo.getWidth(), photo.getHeight());
        return Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2, (photo.getHeight() - side) / 2, side, side);
    }
}
