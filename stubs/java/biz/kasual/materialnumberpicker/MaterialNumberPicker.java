// Stand-in for biz.kasual:materialnumberpicker's MaterialNumberPicker (no registry serves it): a
// plain NumberPicker that takes its range from the layout.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Reads the integer layout attributes npMinValue, npMaxValue, npDefaultValue and the boolean
 * npWrapValue by name (whatever namespace; the app must declare them as attrs for aapt). The
 * library's colour and text-size attributes are not applied.
 */
public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        int min = getMinValue();
        int max = getMaxValue();
        Integer value = null;
        Boolean wrap = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "npMinValue":
                    min = attrs.getAttributeIntValue(i, min);
                    break;
                case "npMaxValue":
                    max = attrs.getAttributeIntValue(i, max);
                    break;
                case "npDefaultValue":
                    value = attrs.getAttributeIntValue(i, 0);
                    break;
                case "npWrapValue":
                    wrap = attrs.getAttributeBooleanValue(i, true);
                    break;
                default:
                    break;
            }
        }
        setMaxValue(Math.max(min, max));
        setMinValue(min);
        if (value != null) {
            setValue(value);
        }
        if (wrap != null) {
            setWrapSelectorWheel(wrap);
        }
    }
}
