/*
 * Query contract for visit_note rows filtered by a customer-type string, either as observable
 * LiveData or as a one-shot list.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;

import com.braranex.sadix.database.roomdb.customer.VisitNote;

import java.util.List;

public interface VisitNoteDao {
	LiveData<List<VisitNote>> getVisitNotes(String custType);

	List<VisitNote> getRequiredVisitNotesNoLive(String custType);
}
