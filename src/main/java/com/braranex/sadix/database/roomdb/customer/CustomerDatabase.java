/*
 * Declares the Room database holding the customer-related tables. The @Database annotation lists
 * 25 entity classes, each becoming a table, and each abstract method returns the DAO for one of
 * them, with the implementation generated by Room. Callers obtain a built instance and then use
 * these accessors to read and write the tables.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.braranex.sadix.database.roomdb.customer.dao.BiwsSubmissionDao;
import com.braranex.sadix.database.roomdb.customer.dao.CrcOrderDao;
import com.braranex.sadix.database.roomdb.customer.dao.CrcStockDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustAddressDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustCollectDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustConfigDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustIndexProDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustModelProDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustPicDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustPrincipleDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustValueProDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustomerDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustomerTypeDao;
import com.braranex.sadix.database.roomdb.customer.dao.EventDao;
import com.braranex.sadix.database.roomdb.customer.dao.FormCustTypeDao;
import com.braranex.sadix.database.roomdb.customer.dao.FormSurveyDao;
import com.braranex.sadix.database.roomdb.customer.dao.PrincipleTypeDao;
import com.braranex.sadix.database.roomdb.customer.dao.ProductPeriodeDao;
import com.braranex.sadix.database.roomdb.customer.dao.ProductTargetDao;
import com.braranex.sadix.database.roomdb.customer.dao.SalesInformationDao;
import com.braranex.sadix.database.roomdb.customer.dao.SubmissionContractDao;
import com.braranex.sadix.database.roomdb.customer.dao.SurveyDao;
import com.braranex.sadix.database.roomdb.customer.dao.SurveyOptDao;
import com.braranex.sadix.database.roomdb.customer.dao.VisitItemDao;
import com.braranex.sadix.database.roomdb.customer.dao.VisitNoteDao;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;

@Database(entities = {Customer.class, CustModelPro.class, PrincipleType.class, ProductPeriode.class,
        ProductTarget.class, CustPrinciple.class, CustValuePro.class, CustIndexPro.class,
        CustConfig.class, CrcOrder.class, CrcStock.class, BiwsSubmission.class, Event.class,
        SalesInformation.class, CustAddress.class, VisitNote.class, VisitItem.class,
        Survey.class, SurveyOpt.class, FormCustType.class, CustPic.class, SubmissionContract.class,
        CustomerType.class, FormSurvey.class, CustCollect.class}
        , version = 6, exportSchema = false)
public abstract class CustomerDatabase extends RoomDatabase {
    // Room supplies the subclass that implements each of these accessors, so the methods have no
    // bodies and need no code here.
    public abstract CustomerDao customerDao();

    public abstract CustPrincipleDao custPrincipleDao();

    public abstract CustModelProDao custModelProDao();

    public abstract PrincipleTypeDao principleTypeDao();

    public abstract ProductPeriodeDao productPeriodeDao();

    public abstract ProductTargetDao productTargetDao();

    public abstract CustValueProDao custValueProDao();

    public abstract CustIndexProDao custIndexProDao();

    public abstract CustConfigDao custConfigDao();


    public abstract CrcOrderDao crcOrderDao();

    public abstract CrcStockDao crcStockDao();

    public abstract BiwsSubmissionDao biwsSubmissionDao();

    public abstract EventDao eventDao();

    public abstract SalesInformationDao salesInformationDao();

    public abstract CustAddressDao custAddressDao();

    public abstract VisitNoteDao visitNoteDao();

    public abstract VisitItemDao visitItemDao();

    public abstract SurveyDao surveyDao();

    public abstract SurveyOptDao surveyOptDao();

    public abstract FormCustTypeDao formCustTypeDao();

    public abstract CustPicDao custPicDao();

    // SubmissionContract, the entity behind this DAO, comes from the sadix package rather than
    // this one.
    public abstract SubmissionContractDao submissionContractDao();

    public abstract CustomerTypeDao customerTypeDao();

    public abstract FormSurveyDao formSurveyDao();

    // A DAO accessor for a new entity also needs that entity listed in the annotation above, or
    // Room cannot resolve its table.
    public abstract CustCollectDao custCollectDao();
}
