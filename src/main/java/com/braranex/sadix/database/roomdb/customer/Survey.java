/*
 * Room row in tb_sfa_survey keyed by FormId and SurveyId together. It sorts by SortOrder and
 * supplies a DiffUtil callback for list adapters.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "tb_sfa_survey", primaryKeys = {"FormId", "SurveyId"})
public class Survey implements Comparable {
    @ColumnInfo
    public int FormId;

    @ColumnInfo
    public int SurveyId;

    @ColumnInfo
    public String SurveyName;

    @ColumnInfo
    public int SurveyType;

    @ColumnInfo
    public int mandatory;

    @ColumnInfo
    public int SortOrder;

    // Shared DiffUtil callback that lets a list adapter tell moved rows (same key) from changed
    // rows (same key, different column values) when a new list is submitted.
    public static final DiffUtil.ItemCallback<Survey> DIFF_CALLBACK = new DiffUtil.ItemCallback<Survey>() {

        @Override
        public boolean areItemsTheSame(@NonNull Survey oldItem, @NonNull Survey newItem) {
            // Compares the composite key, so equal rows reloaded from the database count as the
            // same item.
            return oldItem.FormId == newItem.FormId && oldItem.SurveyId == newItem.SurveyId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Survey oldSurvey,
                                          @NonNull Survey newSurvey) {
            // Contents are equal when every column matches.
            return oldSurvey.FormId == newSurvey.FormId
                    && oldSurvey.SurveyId == newSurvey.SurveyId
                    && (oldSurvey.SurveyName == null ? newSurvey.SurveyName == null
                            : oldSurvey.SurveyName.equals(newSurvey.SurveyName))
                    && oldSurvey.SurveyType == newSurvey.SurveyType
                    && oldSurvey.mandatory == newSurvey.mandatory
                    && oldSurvey.SortOrder == newSurvey.SortOrder;
        }
    };

    // Orders surveys by ascending SortOrder: this at 2 against the other at 5 gives -3, so this
    // sorts first, and equal values give 0. The argument must be a Survey, or the cast throws
    // ClassCastException.
    @Override
    public int compareTo(Object o) {
        int compare = ((Survey) o).SortOrder;

        return this.SortOrder - compare;
    }
}
