package com.braranex.sadix.model;

import android.database.Cursor;

/**
 * A value/text pair for spinners. Two items are equal when their values are equal, so
 * indexOf(new ComboBoxModel(value)) finds the item with that value; the spinner shows text.
 */
public class ComboBoxModel {
    public String value;
    public String text;
    public String tmp1;

    public ComboBoxModel(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public ComboBoxModel(String value) {
        this.value = value;
    }

    /**
     * Column 0 is the value and column 1 the text.
     */
    public ComboBoxModel(Cursor cursor) {
        this.value = cursor.getString(0);
        this.text = cursor.getString(1);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ComboBoxModel) {
            ComboBoxModel other = (ComboBoxModel) o;
            return value == null ? other.value == null : value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
