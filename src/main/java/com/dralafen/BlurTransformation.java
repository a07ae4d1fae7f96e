/*
 * Blurs an image for the Coil image loader: it draws the image at a tenth of its size and runs a
 * RenderScript Gaussian blur of radius 10 over that small copy, which is what transform returns.
 * Radius and sampling are both fixed at 10, so instances differ only by their context. That is why
 * equals, hashCode and toString depend on the context alone, and why every instance has the same
 * cache key string.
 */
package com.dralafen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurTransformation implements coil.transform.Transformation {
    public final String cacheKey;
    public final Context context;

    public BlurTransformation(Context context) {
        this.context = context;
        float radius = 10.0f;
        if (!(0.0f <= radius && radius <= 25.0f)) {
            throw new IllegalArgumentException("radius must be in [0, 25].");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(BlurTransformation.class.getName());
        sb.append("-10.0-10.0");
        // The key is the class name plus "-10.0-10.0" (radius, then sampling), so Coil treats
        // results from any instance as the same cached entry.
        this.cacheKey = sb.toString();
    }

    @Override
    public final Bitmap transform(Bitmap bitmap, coil.size.Size size) {
        // Downscale by the sampling factor before blurring
        int width = (int) (bitmap.getWidth() / 10.0f);
        // The division truncates. A 1080x1920 bitmap becomes 108x192, and a side under 10 px
        // becomes 0, which Bitmap.createBitmap rejects with an exception.
        int height = (int) (bitmap.getHeight() / 10.0f);
        // Flag value 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, so the shrink is filtered instead
        // of picking the nearest pixel.
        Paint paint = new Paint(3);
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        float f = 1 / 10.0f;
        // Scaling the canvas by 0.1 lets the full-size bitmap be drawn at the origin and land
        // exactly inside the smaller target.
        canvas.scale(f, f);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        RenderScript renderScript = null;
        Allocation inputAllocation = null;
        Allocation outputAllocation = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            renderScript = RenderScript.create(this.context);
            // Usage 1 is USAGE_SCRIPT. The blur reads from this copy and writes into a separate
            // output of the same type, and the result is then copied back over scaledBitmap, which
            // is returned at the reduced size.
            inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // The radius of 10 applies to the downscaled pixels, so on the original image the blur
            // reaches about ten times as far.
            scriptIntrinsicBlur.setRadius(10.0f);
            scriptIntrinsicBlur.setInput(inputAllocation);
            scriptIntrinsicBlur.forEach(outputAllocation);
            outputAllocation.copyTo(scaledBitmap);
            return scaledBitmap;
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the context is compared, which matches hashCode, because radius and sampling are
        // constant.
        return this == obj || ((obj instanceof BlurTransformation) && this.context.equals(((BlurTransformation) obj).context));
    }

    @Override
    public final String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final int hashCode() {
        return (((this.context.hashCode() * 31) + Float.floatToIntBits(10.0f)) * 31) + Float.floatToIntBits(10.0f);
    }

    @Override
    public final String toString() {
        return "BlurTransformation(context=" + this.context + ", radius=10.0, sampling=10.0)";
    }
}
