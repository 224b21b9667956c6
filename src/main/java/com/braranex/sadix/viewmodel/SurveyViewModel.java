/*
 * Runs one survey session for a customer visit. It loads the visit and customer, finds or creates
 * a CommonSurveyModel draft in the default Realm, keeps answers as HasilSurveyModel_RAM rows tied
 * to that draft's RandomId, and uploads them to the server. Call order matters: formSurvey must
 * hold a value, then buildCommonModel must run, then buildCommonSurvey, before any save, read,
 * delete, check or send, because those read commonModel and commonSurvey. Answers move between a
 * stored set (HasilSurveyModel) and a working set (HasilSurveyModel_RAM): reopening a draft
 * rebuilds the working set from the stored one, and finishing or a failed send writes it back and
 * clears it. Results and UI signals reach the screen only through the public MutableLiveData
 * fields.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.FormSurveypojo;
import com.braranex.sadix.Data.HasilSurveyModel;
import com.braranex.sadix.Data.HasilSurveyModel_RAM;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.FormSurvey;
import com.braranex.sadix.database.roomdb.customer.Survey;
import com.braranex.sadix.database.roomdb.customer.SurveyOpt;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyViewModel extends ViewModel {


    /**
     * The form being filled. Every method that reads FormId, ActivityId or WorkplanPlotSid takes
     * them from this value, so it must be set before buildCommonSurvey and any later step, or
     * getValue() returns null and the call throws.
     */
    public MutableLiveData<FormSurvey> formSurvey = new MutableLiveData<>();
    /**
     * Each question mapped to its options. listenSurveyAndOpt replaces the whole map on each call;
     * HashMap iteration order is not question order.
     */
    public MutableLiveData<HashMap<Survey,List<SurveyOpt>>> surveyOpts = new MutableLiveData<>();
    public MutableLiveData<String> showToast = new MutableLiveData<>();
    /**
     * Set to true after every send outcome (accepted, rejected, network failure or JSON error),
     * with isError carrying the message on the failure paths.
     */
    public MutableLiveData<Boolean> isDone = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public MutableLiveData<String> isError = new MutableLiveData<>();
    /**
     * currentSurvey, currentSurveyID and currentPosition are written only by saveCurrentState.
     */
    public MutableLiveData<Survey> currentSurvey = new MutableLiveData<>();
    public MutableLiveData<Integer> currentSurveyID = new MutableLiveData<>();
    public MutableLiveData<Integer> currentPosition = new MutableLiveData<>();

    CommonModel commonModel;
    /**
     * After buildCommonSurvey this points at a Realm-managed row, so changes to it must happen
     * inside a transaction. Its RandomId is the CommonSurveyId on every answer row.
     */
    public CommonSurveyModel commonSurvey;
    public Customer customer;
    CustomerRepository customerRepository;
    SadixRepository sadixRepository;
    /**
     * One Realm instance, opened in the constructor and closed in onCleared. Realm instances are
     * bound to their thread, so this ViewModel must be used on the thread that created it.
     */
    Realm realmUI;

    public SurveyViewModel(CustomerRepository customerRepository, SadixRepository sadixRepository) {
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        realmUI = Realm.getDefaultInstance();
    }

    @Override
    protected void onCleared() {
        // After close, managed objects read through this instance, such as commonSurvey, can no
        // longer be used.
        realmUI.close();
        super.onCleared();
    }

    public void buildCommonModel(String CommonID) {
        // findFirst gives null when no visit has this id, and the next line then throws.
        // CustomerId is stored as text and parsed, so a non-numeric value throws
        // NumberFormatException.
        commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
        customer = customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(commonModel.realmGet$CustomerId()));
    }

    public void buildCommonSurvey(String salesId, boolean isEvent) {
        Log.d("SURVEYPAN","="+formSurvey.getValue().FormId);
        // Event drafts also match on ActivityId and WorkplanPlotSid, so one visit can hold a
        // separate event draft for each activity and plot pair of the same form. A non-event draft
        // is matched on visit and form only.
        if (isEvent){
            commonSurvey = realmUI.where(CommonSurveyModel.class).
                    equalTo("CommonId", commonModel.realmGet$CommonID()).
                    equalTo("FormId", formSurvey.getValue().FormId).
                    equalTo("isEvent", true ).
                    equalTo("ActivityId", formSurvey.getValue().ActivityId ).
                    equalTo("WorkplanPlotSid", formSurvey.getValue().WorkplanPlotSid).
                    findFirst();
        }else{
            commonSurvey = realmUI.where(CommonSurveyModel.class).
                    equalTo("CommonId", commonModel.realmGet$CommonID()).
                    equalTo("FormId", formSurvey.getValue().FormId).
                    equalTo("isEvent", false).
                    findFirst();
        }

        // No matching draft: build an unmanaged one with done 0, stamped with the visit's
        // customer, location and the current time as begin time.
        if (commonSurvey == null) {
            Log.d("SURVEYPAN","= NEW");
            commonSurvey = new CommonSurveyModel();
            commonSurvey.realmSet$CommonId(commonModel.realmGet$CommonID());
            commonSurvey.realmSet$CustomerId(commonModel.realmGet$CustomerId());
            Log.d("SURVEYPAN","="+formSurvey.getValue().FormId);
            commonSurvey.realmSet$FormId(formSurvey.getValue().FormId);
            commonSurvey.realmSet$SalesId(salesId);
            commonSurvey.realmSet$GeoLat(commonModel.realmGet$GeoLat());
            commonSurvey.realmSet$GeoLong(commonModel.realmGet$GeoLong());
            commonSurvey.realmSet$BeginSurveyTime(Util.dateFormat.format(new Date()));
            commonSurvey.realmSet$nmCustomer(commonModel.realmGet$CustName());
            commonSurvey.realmSet$nmForm(formSurvey.getValue().FormName);
            commonSurvey.realmSet$done(0);
            if (isEvent){
                commonSurvey.realmSet$isEvent(true);
                commonSurvey.realmSet$ActivityId(formSurvey.getValue().ActivityId);
                commonSurvey.realmSet$WorkplanPlotSid(formSurvey.getValue().WorkplanPlotSid);
                Log.d("commonSurvey.RandomId","="+commonSurvey.realmGet$RandomId());
                Log.d("commonSurvey.ActivityId","="+commonSurvey.realmGet$ActivityId());
                Log.d(".WorkplanPlotSid","="+formSurvey.getValue().WorkplanPlotSid);
            }else{
                commonSurvey.realmSet$isEvent(false);
            }

            // copyToRealm stores a managed copy, but commonSurvey still points at the unmanaged
            // object. The re-query inside the same transaction swaps in the stored row, so later
            // realmSet$ calls, deleteFromRealm and RandomId lookups act on the record in Realm.
            realmUI.executeTransaction(realm -> {
                realm.copyToRealm(commonSurvey);

                if (isEvent){
                    commonSurvey = realmUI.where(CommonSurveyModel.class).
                            equalTo("CommonId", commonModel.realmGet$CommonID()).
                            equalTo("FormId", formSurvey.getValue().FormId).
                            equalTo("isEvent", true ).
                            equalTo("ActivityId", formSurvey.getValue().ActivityId ).
                            equalTo("WorkplanPlotSid", formSurvey.getValue().WorkplanPlotSid).
                            findFirst();
                }else{
                    commonSurvey = realmUI.where(CommonSurveyModel.class).
                            equalTo("CommonId", commonModel.realmGet$CommonID()).
                            equalTo("FormId", formSurvey.getValue().FormId).
                            equalTo("isEvent", false).
                            findFirst();
                }
            });
        } else {
            // Existing draft: the working answers for this draft and form are thrown away and
            // rebuilt from the stored HasilSurveyModel rows through toRAM. Working edits that were
            // never stored are therefore lost when the survey is reopened.
            realmUI.executeTransaction(realm -> {
                //reset dari data yang ada di HasilSurvey
                realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll().deleteAllFromRealm();
                RealmResults<HasilSurveyModel> results = realm.where(HasilSurveyModel.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll();
                for (HasilSurveyModel r : results) {
                    realm.insertOrUpdate(r.toRAM());
                }

            });
        }
    }

    /**
     * Hands back repository LiveData for the caller to observe. No state in this ViewModel is
     * changed.
     */
    public LiveData<FormSurveypojo> getFormSurveyEvent(int formid, int ActId, String workplansid){
        return customerRepository.getFormSurveyById_Event(formid,ActId,workplansid);
    }


    public LiveData<FormSurvey> getFormSurvey(int id) {
        return customerRepository.getFormSurveyById(id);
    }

    /**
     * Queries the repository on the calling thread, one query for the questions plus one per
     * question for its options. It publishes with setValue, which LiveData allows only on the main
     * thread.
     */
    public void listenSurveyAndOpt(int formid) {
        Log.d("SURVEY ON","="+formid);
        HashMap<Survey, List<SurveyOpt>> surveyOptHashMap = new HashMap<>();
        List<Survey> listSurvey = customerRepository.getSurvey(formid);
        Log.d("SURVEY ON","="+formid);
        for (Survey survey : listSurvey) {
            List<SurveyOpt> listOptions = customerRepository.getSurveyOpt(survey.SurveyId);
            surveyOptHashMap.put(survey, listOptions);
        }
        surveyOpts.setValue(surveyOptHashMap);
    }

    /**
     * With isMultiple the lookup also matches ListID, so each chosen option of a multi-choice
     * question has its own row. Without it, the first row for the question is returned whatever
     * its option. The row is detached with copyFromRealm so the caller can keep it outside a
     * transaction. Returns null when nothing has been answered.
     */
    public HasilSurveyModel_RAM getResultSurvey(int formid, int surveyId, String listID, boolean isMultiple) {
        HasilSurveyModel_RAM ram = null;
        if (isMultiple) {
            ram = realmUI.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formid).equalTo("SurveyId", surveyId).equalTo("ListID", listID).findFirst();
        } else {
            //ignore list id
            ram = realmUI.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formid).equalTo("SurveyId", surveyId).findFirst();
        }

        if (ram != null) {
            return realmUI.copyFromRealm(ram);
        } else {
            return null;
        }

    }

    /**
     * Removes the working answers for this draft and form, then the draft itself. Stored
     * HasilSurveyModel rows are left in place. Afterwards commonSurvey refers to a deleted object
     * until buildCommonSurvey runs again.
     */
    public void deleteCommonSurvey() {
        realmUI.executeTransaction(realm -> {
            realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll().deleteAllFromRealm();
            commonSurvey.deleteFromRealm();
        });
    }

    /**
     * Marks the draft done 2 and moves the working answers into the stored set. Old stored rows
     * are deleted first, so answers removed from the working set do not survive. The working rows
     * are deleted only after each one is copied through toREAL.
     */
    private void finishCommonSurvey() {
        realmUI.executeTransaction(realm -> {
            commonSurvey.realmSet$done(2);
            realm.insertOrUpdate(commonSurvey);
            realm.where(HasilSurveyModel.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll().deleteAllFromRealm();
            RealmResults<HasilSurveyModel_RAM> results = realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll();
            for (HasilSurveyModel_RAM r : results) {
                realm.insertOrUpdate(r.toREAL());
            }
            realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll().deleteAllFromRealm();
        });
    }

    /**
     * The key is option, FormId, surveyId and RandomId joined with "_" between them. For example,
     * option 1, form 23 and survey 4 give "1_23_4_" followed by the RandomId. Without the "_",
     * option 1 of survey 11 and option 11 of survey 1 in form 1 would share the key "1111".
     */
    public void saveResult(int surveyId, int FormId, int surveytype, int option, String notes, boolean isMultiple) {
        // The lookup uses the same key that a new row receives, so a repeat save of the same
        // option updates that row rather than adding one. A different option for the same question
        // gives a different key and so a new row.
        realmUI.executeTransaction(realm -> {
            HasilSurveyModel_RAM ram = null;
            if (isMultiple) {
                ram = realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", FormId).equalTo("SurveyId", surveyId).equalTo("ListID", String.valueOf(option)).equalTo("primary", String.valueOf(option) + "_" + FormId + "_" + surveyId + "_" + commonSurvey.realmGet$RandomId()).findFirst();
            } else {
                ram = realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", FormId).equalTo("SurveyId", surveyId).equalTo("primary", String.valueOf(option) + "_" + FormId + "_" + surveyId + "_" + commonSurvey.realmGet$RandomId()).findFirst();
            }

            // Found: the row is detached, given the new notes and written back. insertOrUpdate
            // replaces the stored row with the same primary key. SurveyType is left as it was
            // first saved.
            if (ram != null) {
                HasilSurveyModel_RAM surveyResult = realm.copyFromRealm(ram);
                surveyResult.realmSet$ListValue(notes);
                realm.insertOrUpdate(surveyResult);
            } else {
                // Not found: a new row is built with the joined key, ListID set to the option as
                // text, and the notes as ListValue.
                HasilSurveyModel_RAM newsurveyResult = new HasilSurveyModel_RAM();
                newsurveyResult.realmSet$primary(String.valueOf(option) + "_" + FormId + "_" + surveyId + "_" + commonSurvey.realmGet$RandomId());
                Log.d("surveyResult.primary", newsurveyResult.realmGet$primary());
                newsurveyResult.realmSet$CommonSurveyId(commonSurvey.realmGet$RandomId());
                newsurveyResult.realmSet$FormId(FormId);
                newsurveyResult.realmSet$SurveyId(surveyId);
                newsurveyResult.realmSet$ListID(String.valueOf(option));
                newsurveyResult.realmSet$ListValue(notes);
                newsurveyResult.realmSet$SurveyType(surveytype);
                realm.insertOrUpdate(newsurveyResult);
            }
        });
    }

    /**
     * The end time is stamped in its own transaction before toJson, so the uploaded Common object
     * carries it. The body sent is {"Common": draft, "Survey": [answer rows for this draft and
     * form]}.
     */
    private void sendSurvey() {
        realmUI.executeTransaction(realm -> commonSurvey.realmSet$EndSurveyTime(Util.dateFormat.format(new Date())));
        JSONObject data = new JSONObject();
        JSONObject dataCommon = commonSurvey.toJson();
        Log.d("SURVEY ON","="+commonSurvey.realmGet$FormId());
        RealmResults<HasilSurveyModel_RAM> dataSurvey = realmUI.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", commonSurvey.realmGet$FormId()).findAll();

        JSONArray dataResult = new JSONArray();

        for (HasilSurveyModel_RAM mResult : dataSurvey) {
            dataResult.put(mResult.toJson());
        }

        try {
            data.put("Common", dataCommon);
            data.put("Survey", dataResult);
            showLoader.setValue(true);
            // The upload runs asynchronously. Each outcome ends by setting isDone and, except the
            // JSON error path, clearing showLoader.
            ConnectionServer.uploadServerWithCallReturn(data, "endsurvey").enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                    ResponseMessage responseMessage = response.body();
                    // Only a non-null body whose Result equals "INSERT_OK" counts as accepted. A
                    // null body or any other Result keeps the answers on the device as done 1 and
                    // reports the server's Message, or a fixed text when there is no body.
                    if (responseMessage == null || responseMessage.Result == null || !responseMessage.Result.equals("INSERT_OK")) {
                        Log.d("SURVEYDATA =","SAVE LOCAL 1");
                        saveLocally();
                        isError.setValue(responseMessage == null ? "Terjadi kesalahan server." : responseMessage.Message);
                        isDone.setValue(true);
                        showLoader.setValue(false);
                    } else {
                        showToast.setValue(responseMessage.Message);
                        // Accepted: the draft becomes done 2 and its answers move to the stored
                        // set.
                        finishCommonSurvey();
                        //sukses
                        Log.d("SURVEYDATA =","SUKSES");
                        isDone.setValue(true);
                        showLoader.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<ResponseMessage> call, Throwable t) {
                    // Network or conversion failure: the answers are kept locally in the same way
                    // and a fixed connection message is reported.
                    Log.d("SURVEYDATA =","SAVE LOCAL 2");
                    saveLocally();
                    isError.setValue("Koneksi bermasalah");
                    isDone.setValue(true);
                    showLoader.setValue(false);
                }
            });

        } catch (JSONException e) {
            // If a put throws, showLoader was never set to true, so it is not reset here.
            e.printStackTrace();
            isError.setValue(e.getMessage());
            isDone.setValue(true);
        }
    }

    /**
     * Same move as finishCommonSurvey, but done is set to 1, which marks the draft as kept on the
     * device rather than accepted. executeTransaction passes realmUI itself as realm, so the
     * realmUI query inside the transaction reads the same instance.
     */
    private void saveLocally() {
        realmUI.executeTransaction(realm -> {
            commonSurvey.realmSet$done(1);
            realm.where(HasilSurveyModel.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll().deleteAllFromRealm();
            RealmResults<HasilSurveyModel_RAM> results = realmUI.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll();
            for (HasilSurveyModel_RAM r : results) {
                realm.insertOrUpdate(r.toREAL());
            }

            realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formSurvey.getValue().FormId).findAll().deleteAllFromRealm();
        });

        Log.d("SURVEYsaveLocally =","SAVE LOCAL RUNNING");

    }


    /**
     * Removes the row for one option of a question. If no such row exists, nothing happens.
     */
    public void deleteResult(int surveyId, int formid, int option) {
        realmUI.executeTransaction(realm -> {
            Log.d("SURVEY =","deleteResult RUNNING");
            HasilSurveyModel_RAM ram = realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formid).equalTo("SurveyId", surveyId).equalTo("ListID", String.valueOf(option)).findFirst();
            if (ram != null) {
                ram.deleteFromRealm();
            }
        });
    }

    /**
     * Removes the first row for the question whatever its option. When several options are stored
     * for it, each call removes only one.
     */
    public void deleteResult(int surveyId, int formid) {
        realmUI.executeTransaction(realm -> {
            Log.d("SURVEY =","deleteResult RUNNING");
            HasilSurveyModel_RAM ram = realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("FormId", formid).equalTo("SurveyId", surveyId).findFirst();
            if (ram != null) {
                ram.deleteFromRealm();
            }
        });
    }

    /**
     * Keeps the question and position being shown in LiveData so the screen can restore them after
     * being rebuilt.
     */
    public void saveCurrentState(Survey survey, int surveyId, int position) {
        Log.d("SURVEY =","FORMID  saveCurrentState="+survey.FormId);

        currentSurvey.setValue(survey);
        currentSurveyID.setValue(surveyId);
        currentPosition.setValue(position);
    }

    /**
     * Needed because SurveyViewModel takes constructor arguments. create ignores modelClass and
     * always builds a SurveyViewModel, so this factory only fits requests for that class.
     */
    public static class SurveyFactory implements ViewModelProvider.Factory {

        CustomerRepository customerRepository;
        SadixRepository sadixRepository;

        public SurveyFactory(CustomerRepository customerRepository, SadixRepository sadixRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SurveyViewModel(customerRepository,sadixRepository);
        }
    }

    /**
     * Sends only when every mandatory question has at least one working answer. It counts distinct
     * SurveyIds among this draft's rows that match a mandatory id. Example: with 3 mandatory
     * questions and answers to 2 of them, even if one has several options, the count is 2, which
     * is less than 3, so a toast is shown instead of sending. A form with no mandatory questions
     * is sent at once.
     */
    public void checkAndSendSurvey() {
        int totalSurvey = customerRepository.hasMandatorySurvey(formSurvey.getValue().FormId);
        if (totalSurvey>0){
            Log.d("SURVEY =","checkAndSendSurvey= COUNT > 0");
            Log.d("SURVEY =","FORMID ="+formSurvey.getValue().FormId);
            Integer[] mandatoryIds=customerRepository.getMandatorySurvey(formSurvey.getValue().FormId);
            Log.d("SURVEY COUNT","="+totalSurvey);
            Log.d("SURVEY COUNT","="+realmUI.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId",commonSurvey.realmGet$RandomId()).in("SurveyId", mandatoryIds).distinct("SurveyId").size());
            if (realmUI.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId",commonSurvey.realmGet$RandomId()).in("SurveyId", mandatoryIds).distinct("SurveyId").size()>=totalSurvey){
                sendSurvey();
            }else{
                showToast.setValue("Data Survey yang diisikan belum lengkap");
            }
        } else {
            Log.d("SURVEY =","checkAndSendSurvey= COUNT == 0");
            sendSurvey();
        }
    }

    /**
     * Deletes the working answers for the one question id the repository returns for this form,
     * then every unsent draft (done 0 or 1) for this visit and form. Drafts with done 2 are kept.
     * When commonSurvey itself is unsent, it becomes a deleted object.
     */
    public void clearDataIfAny(boolean isEvent) {
        int surveyId=customerRepository.getSurveyIdByForm(formSurvey.getValue().FormId);
        // The event branch also matches ActivityId and WorkplanPlotSid, so only drafts for the
        // current activity and plot are removed.
        if (isEvent){
            realmUI.executeTransaction(realm -> {
                realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("SurveyId", surveyId).findAll().deleteAllFromRealm();
                realm.where(CommonSurveyModel.class).equalTo("CommonId", commonSurvey.realmGet$CommonId()).
                        equalTo("FormId", formSurvey.getValue().FormId).
                        equalTo("isEvent", true ).
                        equalTo("ActivityId", formSurvey.getValue().ActivityId ).
                        equalTo("WorkplanPlotSid", formSurvey.getValue().WorkplanPlotSid).
                        beginGroup().
                        equalTo("done", 1).or().
                        equalTo("done", 0).
                        endGroup().
                        findAll().deleteAllFromRealm();
            });
        }else{
            realmUI.executeTransaction(realm -> {
                realm.where(HasilSurveyModel_RAM.class).equalTo("CommonSurveyId", commonSurvey.realmGet$RandomId()).equalTo("SurveyId", surveyId).findAll().deleteAllFromRealm();
                realm.where(CommonSurveyModel.class).equalTo("CommonId", commonSurvey.realmGet$CommonId()).
                        equalTo("FormId", formSurvey.getValue().FormId).
                        equalTo("isEvent", false).
                        beginGroup().
                        equalTo("done", 1).or().
                        equalTo("done", 0).
                        endGroup().
                        findAll().deleteAllFromRealm();
            });
        }

    }


    /**
     * Reads a single option from the repository; nothing here changes state.
     */
    public SurveyOpt getSurveyOptbyId(int id){
        return customerRepository.getSurveyOptbyId(id);
    }

}
