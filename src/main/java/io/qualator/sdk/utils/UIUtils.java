/*
 * Stateless helpers that turn theme and layout strings from JSON into Android values: colors,
 * typefaces, input types, gravity flags and text-style resource ids, plus dp-to-pixel math and
 * margin setting. Most string mappings return a fixed default for unknown input, while the color
 * helpers throw on a color string the parser rejects. getDensity and dpToPx read the context held
 * by QualaTorProvider, so that context must be set before either is called.
 */
package io.qualator.sdk.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import io.qualator.sdk.R;
import io.qualator.sdk.providers.QualaTorProvider;

import org.json.JSONObject;

/**
 * UI utils of QualaTor
 */
public final class UIUtils {
    /**
     * Black is used only when the theme lacks the key; a present but malformed value makes
     * Color.parseColor throw IllegalArgumentException.
     */
    public static int getPrimaryColor(JSONObject theme) {
        return Color.parseColor(theme.optString("primary", "#000000"));
    }

    public static int getSecondaryColor(JSONObject theme) {
        return Color.parseColor(theme.optString("secondary", "#000000"));
    }

    /**
     * dimensionUnit is a TypedValue unit such as COMPLEX_UNIT_DP; with DP and a density of 2.0, a
     * size of 8 gives 16.0 pixels.
     */
    public static float getRawSize(int dimensionUnit, int sizeInNumericValueInDp, Context context) {
        return TypedValue.applyDimension(dimensionUnit, sizeInNumericValueInDp, context.getResources().getDisplayMetrics());
    }

    /**
     * Matching is case sensitive, so "Bold" gives NORMAL.
     */
    public static int parseTypeface(String typefaceValue) {
        int typefaceValueInteger = Typeface.NORMAL;
        // Unknown values give normal.
        if (!QualaTorUtils.isNullOrEmpty(typefaceValue)) {
            switch (typefaceValue) {
                case "normal":
                    typefaceValueInteger = Typeface.NORMAL;
                    break;
                case "italic":
                    typefaceValueInteger = Typeface.ITALIC;
                    break;
                case "bold":
                    typefaceValueInteger = Typeface.BOLD;
                    break;
                case "bold_italic":
                    typefaceValueInteger = Typeface.BOLD_ITALIC;
                    break;
            }
        }
        return typefaceValueInteger;
    }

    /**
     * Empty, null and unknown strings give TYPE_CLASS_TEXT; matching is case sensitive.
     */
    public static int parseInputType(String inputTypeString) {
        int inputtype = InputType.TYPE_CLASS_TEXT;
        if (!QualaTorUtils.isNullOrEmpty(inputTypeString)) {
            switch (inputTypeString) {
                case "text":
                    inputtype = InputType.TYPE_CLASS_TEXT;
                    break;
                case "number":
                    inputtype = InputType.TYPE_CLASS_NUMBER;
                    break;
                case "phone":
                    inputtype = InputType.TYPE_CLASS_PHONE;
                    break;
                case "email":
                    // The email variation goes with the text class; there is no break because
                    // this is the last case.
                    inputtype = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            }
        }
        return inputtype;
    }

    /**
     * Splits on '|' and ORs together the flag of every known token, ignoring case, so "top|start"
     * gives Gravity.TOP | Gravity.START. Tokens are not trimmed, so "top | start" matches nothing
     * and returns 0, as does a string with no known token. A null argument throws.
     */
    public static int getGravity(String theGravity) {
        String[] split = theGravity.split("\\|");
        int aGravity = 0;

        for (int i = 0; i < split.length; i++) {
            if ("start".equalsIgnoreCase(split[i])) aGravity |= Gravity.START;
            if ("end".equalsIgnoreCase(split[i]))
                aGravity |= Gravity.END;
            if ("top".equalsIgnoreCase(split[i]))
                aGravity |= Gravity.TOP;
            if ("bottom".equalsIgnoreCase(split[i]))
                aGravity |= Gravity.BOTTOM;
            if ("center".equalsIgnoreCase(split[i]))
                aGravity |= Gravity.CENTER;

        }
        return aGravity;
    }

    /**
     * Reads density from the context held by QualaTorProvider, so that context must be set first.
     */
    public static float getDensity() {
        Context context = QualaTorProvider.getInstance().getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    /**
     * The cast truncates toward zero: at density 1.5, 3 dp is 4.5 and becomes 4 pixels.
     */
    public static int dpToPx(int dip) {
        return (int) (dip * getDensity());
    }

    /**
     * Does nothing when the view has no layout params or they carry no margins; instanceof is
     * false for null.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Same body as the View overload; Java picks this one for arguments typed as ViewGroup.
     */
    public static void setMargins(ViewGroup view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Returns resId from String styleId of Android
     * @param name
     * @param defType
     * @param defPackage
     * @param context
     * @return
     */
    public static int getResIdFromString(String name, String defType, String defPackage, Context context) {

        // Only name is used; the other parameters do not affect the result. Unknown names give
        // Body1Style, and a null name throws NullPointerException from the string switch.
        switch (name) {
            case "tiny":
                return R.style.TinyStyle;
            case "body_1":
                return R.style.Body1Style;
            case "body_2":
                return R.style.Body2Style;
            case "subhead":
                return R.style.SubheaderStyle;
            case "caption":
                return R.style.CaptionStyle;
            case "title":
                return R.style.TitleStyle;
            case "mega":
                return R.style.MegaStyle;
            case "headline":
                return R.style.HeaderStyle;
        }
        return R.style.Body1Style;
    }

}
