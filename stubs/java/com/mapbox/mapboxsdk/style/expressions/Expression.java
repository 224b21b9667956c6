// Stand-in for the Mapbox Maps SDK's Expression (mapbox-android-sdk can't run here; see Mapbox): only get(key), the
// expression the app uses, as an operator and its arguments.
package com.mapbox.mapboxsdk.style.expressions;

import androidx.annotation.NonNull;

public class Expression {

    private final String operator;
    private final Object[] arguments;

    public Expression(@NonNull String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** The value of the feature's property named key. */
    public static Expression get(@NonNull String key) {
        return new Expression("get", key);
    }

    /** The expression as a JSON-style array: the operator, then the arguments. */
    public Object[] toArray() {
        Object[] array = new Object[arguments.length + 1];
        array[0] = operator;
        System.arraycopy(arguments, 0, array, 1, arguments.length);
        return array;
    }
}
