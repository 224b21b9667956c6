/*
 * Routes each per-model Realm operation to the generated proxy class for one of 27 fixed model
 * types. A static read-only set records which classes belong to this schema, and the schema map
 * pairs each class with the schema info its proxy expects. The dispatch methods work out a Class,
 * either from the caller or from the object's runtime type. They walk an equality chain to the
 * proxy's static method of the same purpose and throw the missing-proxy exception when no branch
 * matches. newInstance fills BaseRealm's object context just before constructing a proxy and
 * clears it afterwards, and the collection inserts choose the proxy from the first element and
 * share one cache across the batch.
 */
package io.realm;

import android.util.JsonReader;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.AssetServiceModel;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.CustomerBrandingModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.Data.HasilSurveyModel;
import com.braranex.sadix.Data.HasilSurveyModel_RAM;
import com.braranex.sadix.Data.MerchandiserModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.PrincipleOrderModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Data.TempOrder;
import com.braranex.sadix.model.VisitNoteData;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated as a Realm module and extending RealmProxyMediator, so model-specific work is reached
 * through the overrides below rather than through the proxies directly. Supporting another model
 * means three additions: put it in MODEL_CLASSES, put it in the schema map, and give it a branch
 * in each equality chain here. A model left out of a chain makes that one operation end in
 * getMissingProxyClassException while the others keep working, so a missing branch shows up only
 * when that operation is first used for the model.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed membership of this module, the 27 model classes the mediator can dispatch. It is built
     * once in the static block and never reassigned, so every getModelClasses call hands out this
     * same object.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 27 equals the number of add calls that follow. The set is filled
        // through this local variable and assigned to MODEL_CLASSES only after the last add, so
        // the static field never refers to a partly built set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(27);
        // HashSet keeps no insertion order, so the order of these adds has no effect on the set.
        // The chains below test the classes in this same sequence, but each class equals exactly
        // one branch, so the sequence changes only how many comparisons run before a hit, not
        // which branch is taken.
        modelClasses.add(MerchandiserModel.class);
        modelClasses.add(ReturnModel.class);
        modelClasses.add(ExpenseModel.class);
        modelClasses.add(AssetMutation.class);
        modelClasses.add(CommonSurveyModel.class);
        modelClasses.add(CollectionModel.class);
        modelClasses.add(DiscountPromoModel.class);
        modelClasses.add(DiscountResultModel.class);
        modelClasses.add(PriceMonitoringModel.class);
        // VisitNoteData comes from a different package than the other models. Registration here
        // and matching below both use the Class object itself, so the package makes no difference
        // to dispatch.
        modelClasses.add(VisitNoteData.class);
        modelClasses.add(StockCompetitorModel.class);
        modelClasses.add(PacketData.class);
        modelClasses.add(TempOrder.class);
        modelClasses.add(CustomerBrandingModel.class);
        modelClasses.add(TakingOrderModel.class);
        modelClasses.add(AssetServiceModel.class);
        modelClasses.add(PrincipleModel.class);
        modelClasses.add(StockCustomerModel.class);
        modelClasses.add(StockGroupModel.class);
        modelClasses.add(DiskonValueModel.class);
        // HasilSurveyModel_RAM and HasilSurveyModel, added last, are separate Class objects with
        // separate proxies. Each is registered, mapped and dispatched on its own, and neither is
        // ever matched for the other.
        modelClasses.add(HasilSurveyModel_RAM.class);
        modelClasses.add(PrincipleOrderModel.class);
        modelClasses.add(Asset.class);
        modelClasses.add(CommonModel.class);
        modelClasses.add(EmbalasseModel.class);
        modelClasses.add(Diskon1Value.class);
        modelClasses.add(HasilSurveyModel.class);
        // Wrapped read-only so callers of getModelClasses cannot add or remove models. Any mutator
        // called on the returned set throws UnsupportedOperationException, as
        // Collections.unmodifiableSet does, and the wrapped set is reachable only through this
        // wrapper.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on each call from every proxy's getExpectedObjectSchemaInfo, so
     * changes a caller makes to the returned map do not carry over to later calls. Its keys are
     * the same 27 classes as MODEL_CLASSES. A model added to one of the two lists and not the
     * other leaves the registered set and this schema map disagreeing about which classes exist.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 27 matches the number of put calls below. The keys are 27 distinct classes, so
        // no put overwrites another and the map ends with exactly 27 entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(27);
        infoMap.put(MerchandiserModel.class, MerchandiserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReturnModel.class, ReturnModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExpenseModel.class, ExpenseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetMutation.class, AssetMutationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonSurveyModel.class, CommonSurveyModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CollectionModel.class, CollectionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiscountPromoModel.class, DiscountPromoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiscountResultModel.class, DiscountResultModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PriceMonitoringModel.class, PriceMonitoringModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VisitNoteData.class, VisitNoteDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StockCompetitorModel.class, StockCompetitorModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PacketData.class, PacketDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TempOrder.class, TempOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerBrandingModel.class, CustomerBrandingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TakingOrderModel.class, TakingOrderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetServiceModel.class, AssetServiceModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrincipleModel.class, PrincipleModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StockCustomerModel.class, StockCustomerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StockGroupModel.class, StockGroupModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiskonValueModel.class, DiskonValueModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HasilSurveyModel_RAM.class, HasilSurveyModel_RAMRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrincipleOrderModel.class, PrincipleOrderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Asset.class, AssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonModel.class, CommonModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EmbalasseModel.class, EmbalasseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Diskon1Value.class, Diskon1ValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HasilSurveyModel.class, HasilSurveyModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Produces the column info for one model against the given schema info by delegating to that
     * model's proxy. checkClass runs first, so its validation applies before any branch. A class
     * that gets past it but equals none of the branches reaches getMissingProxyClassException at
     * the end. The ColumnInfo comes straight from the proxy and nothing is cached here, so each
     * call asks the proxy again.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz,
            OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Class does not override equals, so this comparison is identity. Only the exact model
        // class matches; a proxy class or a subclass of a model passed in as clazz matches no
        // branch and falls through to the exception.
        if (clazz.equals(MerchandiserModel.class)) {
            return MerchandiserModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReturnModel.class)) {
            return ReturnModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExpenseModel.class)) {
            return ExpenseModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetMutation.class)) {
            return AssetMutationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonSurveyModel.class)) {
            return CommonSurveyModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CollectionModel.class)) {
            return CollectionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DiscountPromoModel.class)) {
            return DiscountPromoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DiscountResultModel.class)) {
            return DiscountResultModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PriceMonitoringModel.class)) {
            return PriceMonitoringModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitNoteData.class)) {
            return VisitNoteDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StockCompetitorModel.class)) {
            return StockCompetitorModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PacketData.class)) {
            return PacketDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TempOrder.class)) {
            return TempOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerBrandingModel.class)) {
            return CustomerBrandingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TakingOrderModel.class)) {
            return TakingOrderModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetServiceModel.class)) {
            return AssetServiceModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PrincipleModel.class)) {
            return PrincipleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StockCustomerModel.class)) {
            return StockCustomerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StockGroupModel.class)) {
            return StockGroupModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DiskonValueModel.class)) {
            return DiskonValueModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // HasilSurveyModel_RAM is matched separately from HasilSurveyModel further down. Identity
        // comparison never treats one as the other despite the shared name prefix, so each gets
        // its own proxy's column info.
        if (clazz.equals(HasilSurveyModel_RAM.class)) {
            return HasilSurveyModel_RAMRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PrincipleOrderModel.class)) {
            return PrincipleOrderModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Asset.class)) {
            return AssetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonModel.class)) {
            return CommonModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EmbalasseModel.class)) {
            return EmbalasseModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Diskon1Value.class)) {
            return Diskon1ValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HasilSurveyModel.class)) {
            return HasilSurveyModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the model classes tested above. The exception is
        // thrown, not returned, so this method never returns null for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the field names reported by the model's proxy, chosen by the same
     * checkClass-then-equality dispatch as createColumnInfo. The list object comes back from the
     * proxy unchanged, so whether it may be modified is decided there; treat it as read-only here.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // First of the branches that mirror createColumnInfo one for one. Adding a model to that
        // chain without adding it here leaves field-name lookups for it ending at the exception
        // below.
        if (clazz.equals(MerchandiserModel.class)) {
            return MerchandiserModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ReturnModel.class)) {
            return ReturnModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ExpenseModel.class)) {
            return ExpenseModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(AssetMutation.class)) {
            return AssetMutationRealmProxy.getFieldNames();
        }
        if (clazz.equals(CommonSurveyModel.class)) {
            return CommonSurveyModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(CollectionModel.class)) {
            return CollectionModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(DiscountPromoModel.class)) {
            return DiscountPromoModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(DiscountResultModel.class)) {
            return DiscountResultModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(PriceMonitoringModel.class)) {
            return PriceMonitoringModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(VisitNoteData.class)) {
            return VisitNoteDataRealmProxy.getFieldNames();
        }
        if (clazz.equals(StockCompetitorModel.class)) {
            return StockCompetitorModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(PacketData.class)) {
            return PacketDataRealmProxy.getFieldNames();
        }
        if (clazz.equals(TempOrder.class)) {
            return TempOrderRealmProxy.getFieldNames();
        }
        if (clazz.equals(CustomerBrandingModel.class)) {
            return CustomerBrandingModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(TakingOrderModel.class)) {
            return TakingOrderModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(AssetServiceModel.class)) {
            return AssetServiceModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(PrincipleModel.class)) {
            return PrincipleModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(StockCustomerModel.class)) {
            return StockCustomerModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(StockGroupModel.class)) {
            return StockGroupModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(DiskonValueModel.class)) {
            return DiskonValueModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(HasilSurveyModel_RAM.class)) {
            return HasilSurveyModel_RAMRealmProxy.getFieldNames();
        }
        if (clazz.equals(PrincipleOrderModel.class)) {
            return PrincipleOrderModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(Asset.class)) {
            return AssetRealmProxy.getFieldNames();
        }
        if (clazz.equals(CommonModel.class)) {
            return CommonModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(EmbalasseModel.class)) {
            return EmbalasseModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(Diskon1Value.class)) {
            return Diskon1ValueRealmProxy.getFieldNames();
        }
        if (clazz.equals(HasilSurveyModel.class)) {
            return HasilSurveyModelRealmProxy.getFieldNames();
        }
        // Fallthrough for a class with no branch. Like the other chains it throws rather than
        // returning an empty list, so an unknown class is never reported as having no fields.
        throw getMissingProxyClassException(clazz);
    }


    /**
     * Returns the table name reported by the given model's proxy. The name is not built here from
     * the class name; each proxy supplies its own, so the mapping from model class to table lives
     * entirely in the proxies.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(MerchandiserModel.class)) {
            return MerchandiserModelRealmProxy.getTableName();
        }
        if (clazz.equals(ReturnModel.class)) {
            return ReturnModelRealmProxy.getTableName();
        }
        if (clazz.equals(ExpenseModel.class)) {
            return ExpenseModelRealmProxy.getTableName();
        }
        if (clazz.equals(AssetMutation.class)) {
            return AssetMutationRealmProxy.getTableName();
        }
        if (clazz.equals(CommonSurveyModel.class)) {
            return CommonSurveyModelRealmProxy.getTableName();
        }
        if (clazz.equals(CollectionModel.class)) {
            return CollectionModelRealmProxy.getTableName();
        }
        if (clazz.equals(DiscountPromoModel.class)) {
            return DiscountPromoModelRealmProxy.getTableName();
        }
        if (clazz.equals(DiscountResultModel.class)) {
            return DiscountResultModelRealmProxy.getTableName();
        }
        if (clazz.equals(PriceMonitoringModel.class)) {
            return PriceMonitoringModelRealmProxy.getTableName();
        }
        if (clazz.equals(VisitNoteData.class)) {
            return VisitNoteDataRealmProxy.getTableName();
        }
        if (clazz.equals(StockCompetitorModel.class)) {
            return StockCompetitorModelRealmProxy.getTableName();
        }
        if (clazz.equals(PacketData.class)) {
            return PacketDataRealmProxy.getTableName();
        }
        if (clazz.equals(TempOrder.class)) {
            return TempOrderRealmProxy.getTableName();
        }
        if (clazz.equals(CustomerBrandingModel.class)) {
            return CustomerBrandingModelRealmProxy.getTableName();
        }
        if (clazz.equals(TakingOrderModel.class)) {
            return TakingOrderModelRealmProxy.getTableName();
        }
        if (clazz.equals(AssetServiceModel.class)) {
            return AssetServiceModelRealmProxy.getTableName();
        }
        if (clazz.equals(PrincipleModel.class)) {
            return PrincipleModelRealmProxy.getTableName();
        }
        if (clazz.equals(StockCustomerModel.class)) {
            return StockCustomerModelRealmProxy.getTableName();
        }
        if (clazz.equals(StockGroupModel.class)) {
            return StockGroupModelRealmProxy.getTableName();
        }
        if (clazz.equals(DiskonValueModel.class)) {
            return DiskonValueModelRealmProxy.getTableName();
        }
        if (clazz.equals(HasilSurveyModel_RAM.class)) {
            return HasilSurveyModel_RAMRealmProxy.getTableName();
        }
        if (clazz.equals(PrincipleOrderModel.class)) {
            return PrincipleOrderModelRealmProxy.getTableName();
        }
        if (clazz.equals(Asset.class)) {
            return AssetRealmProxy.getTableName();
        }
        if (clazz.equals(CommonModel.class)) {
            return CommonModelRealmProxy.getTableName();
        }
        if (clazz.equals(EmbalasseModel.class)) {
            return EmbalasseModelRealmProxy.getTableName();
        }
        if (clazz.equals(Diskon1Value.class)) {
            return Diskon1ValueRealmProxy.getTableName();
        }
        if (clazz.equals(HasilSurveyModel.class)) {
            return HasilSurveyModelRealmProxy.getTableName();
        }
        // An unknown class gets an exception, never a null or made-up table name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object bound to a row. Realm, row, column info, default-value flag and
     * excluded fields go into the shared object context first, because the proxy constructors
     * below take no arguments and receive nothing directly. The context is cleared in finally
     * whether a branch returns or checkClass or the missing-proxy exception throws. This way the
     * values from this call are not left in place for the next construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try so the finally block clears the same context object that is
        // filled just below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of another type
            // fails at this cast with ClassCastException before set runs; since the cast is inside
            // the try, the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled. If it throws, the finally block still
            // clears the context, so a rejected class leaves nothing behind.
            checkClass(clazz);

            if (clazz.equals(MerchandiserModel.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz and
                // returns it typed as E without an unchecked cast. It is called while the context
                // set above is still in place, which is why construction happens inside the try.
                return clazz.cast(new MerchandiserModelRealmProxy());
            }
            if (clazz.equals(ReturnModel.class)) {
                return clazz.cast(new ReturnModelRealmProxy());
            }
            if (clazz.equals(ExpenseModel.class)) {
                return clazz.cast(new ExpenseModelRealmProxy());
            }
            if (clazz.equals(AssetMutation.class)) {
                return clazz.cast(new AssetMutationRealmProxy());
            }
            if (clazz.equals(CommonSurveyModel.class)) {
                return clazz.cast(new CommonSurveyModelRealmProxy());
            }
            if (clazz.equals(CollectionModel.class)) {
                return clazz.cast(new CollectionModelRealmProxy());
            }
            if (clazz.equals(DiscountPromoModel.class)) {
                return clazz.cast(new DiscountPromoModelRealmProxy());
            }
            if (clazz.equals(DiscountResultModel.class)) {
                return clazz.cast(new DiscountResultModelRealmProxy());
            }
            if (clazz.equals(PriceMonitoringModel.class)) {
                return clazz.cast(new PriceMonitoringModelRealmProxy());
            }
            if (clazz.equals(VisitNoteData.class)) {
                return clazz.cast(new VisitNoteDataRealmProxy());
            }
            if (clazz.equals(StockCompetitorModel.class)) {
                return clazz.cast(new StockCompetitorModelRealmProxy());
            }
            if (clazz.equals(PacketData.class)) {
                return clazz.cast(new PacketDataRealmProxy());
            }
            if (clazz.equals(TempOrder.class)) {
                return clazz.cast(new TempOrderRealmProxy());
            }
            if (clazz.equals(CustomerBrandingModel.class)) {
                return clazz.cast(new CustomerBrandingModelRealmProxy());
            }
            if (clazz.equals(TakingOrderModel.class)) {
                return clazz.cast(new TakingOrderModelRealmProxy());
            }
            if (clazz.equals(AssetServiceModel.class)) {
                return clazz.cast(new AssetServiceModelRealmProxy());
            }
            if (clazz.equals(PrincipleModel.class)) {
                return clazz.cast(new PrincipleModelRealmProxy());
            }
            if (clazz.equals(StockCustomerModel.class)) {
                return clazz.cast(new StockCustomerModelRealmProxy());
            }
            if (clazz.equals(StockGroupModel.class)) {
                return clazz.cast(new StockGroupModelRealmProxy());
            }
            if (clazz.equals(DiskonValueModel.class)) {
                return clazz.cast(new DiskonValueModelRealmProxy());
            }
            if (clazz.equals(HasilSurveyModel_RAM.class)) {
                // Same shape as every branch here: construct the proxy while the context is
                // filled, then return it cast to E; the finally block runs after the return value
                // is computed.
                return clazz.cast(new HasilSurveyModel_RAMRealmProxy());
            }
            if (clazz.equals(PrincipleOrderModel.class)) {
                return clazz.cast(new PrincipleOrderModelRealmProxy());
            }
            if (clazz.equals(Asset.class)) {
                return clazz.cast(new AssetRealmProxy());
            }
            if (clazz.equals(CommonModel.class)) {
                return clazz.cast(new CommonModelRealmProxy());
            }
            if (clazz.equals(EmbalasseModel.class)) {
                return clazz.cast(new EmbalasseModelRealmProxy());
            }
            if (clazz.equals(Diskon1Value.class)) {
                return clazz.cast(new Diskon1ValueRealmProxy());
            }
            if (clazz.equals(HasilSurveyModel.class)) {
                return clazz.cast(new HasilSurveyModelRealmProxy());
            }
            // Still inside the try, so even this failure path runs the finally block and clears
            // the object context.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing here means the context holds values only while one proxy is being
            // constructed. A later newInstance call sets its own values before constructing, so
            // nothing from this call carries over.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set rather than a copy; every call yields the same object and
     * no call can change its contents.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj, the update flag and cache to the proxy's copyOrUpdate and returns that result
     * typed as E. Unlike the methods that take a Class, there is no checkClass call: the class is
     * read off obj itself, and an unmatched class goes straight to the else branch's exception.
     * The cache map belongs to the caller and reaches the proxy unchanged, so a caller can share
     * it across several calls.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: an object that is a RealmObjectProxy with MerchandiserModel as its
        // superclass resolves to MerchandiserModel and takes this branch. A plain new
        // MerchandiserModel() is not a proxy, so its own class is used, again MerchandiserModel.
        // Both reach the same proxy method.
        if (clazz.equals(MerchandiserModel.class)) {
            return clazz.cast(MerchandiserModelRealmProxy.copyOrUpdate(realm, (MerchandiserModel) obj, update, cache));
        } else if (clazz.equals(ReturnModel.class)) {
            return clazz.cast(ReturnModelRealmProxy.copyOrUpdate(realm, (ReturnModel) obj, update, cache));
        } else if (clazz.equals(ExpenseModel.class)) {
            return clazz.cast(ExpenseModelRealmProxy.copyOrUpdate(realm, (ExpenseModel) obj, update, cache));
        } else if (clazz.equals(AssetMutation.class)) {
            return clazz.cast(AssetMutationRealmProxy.copyOrUpdate(realm, (AssetMutation) obj, update, cache));
        } else if (clazz.equals(CommonSurveyModel.class)) {
            return clazz.cast(CommonSurveyModelRealmProxy.copyOrUpdate(realm, (CommonSurveyModel) obj, update, cache));
        } else if (clazz.equals(CollectionModel.class)) {
            return clazz.cast(CollectionModelRealmProxy.copyOrUpdate(realm, (CollectionModel) obj, update, cache));
        } else if (clazz.equals(DiscountPromoModel.class)) {
            return clazz.cast(DiscountPromoModelRealmProxy.copyOrUpdate(realm, (DiscountPromoModel) obj, update, cache));
        } else if (clazz.equals(DiscountResultModel.class)) {
            return clazz.cast(DiscountResultModelRealmProxy.copyOrUpdate(realm, (DiscountResultModel) obj, update, cache));
        } else if (clazz.equals(PriceMonitoringModel.class)) {
            return clazz.cast(PriceMonitoringModelRealmProxy.copyOrUpdate(realm, (PriceMonitoringModel) obj, update, cache));
        } else if (clazz.equals(VisitNoteData.class)) {
            return clazz.cast(VisitNoteDataRealmProxy.copyOrUpdate(realm, (VisitNoteData) obj, update, cache));
        } else if (clazz.equals(StockCompetitorModel.class)) {
            return clazz.cast(StockCompetitorModelRealmProxy.copyOrUpdate(realm, (StockCompetitorModel) obj, update, cache));
        } else if (clazz.equals(PacketData.class)) {
            return clazz.cast(PacketDataRealmProxy.copyOrUpdate(realm, (PacketData) obj, update, cache));
        } else if (clazz.equals(TempOrder.class)) {
            return clazz.cast(TempOrderRealmProxy.copyOrUpdate(realm, (TempOrder) obj, update, cache));
        } else if (clazz.equals(CustomerBrandingModel.class)) {
            return clazz.cast(CustomerBrandingModelRealmProxy.copyOrUpdate(realm, (CustomerBrandingModel) obj, update, cache));
        } else if (clazz.equals(TakingOrderModel.class)) {
            return clazz.cast(TakingOrderModelRealmProxy.copyOrUpdate(realm, (TakingOrderModel) obj, update, cache));
        } else if (clazz.equals(AssetServiceModel.class)) {
            return clazz.cast(AssetServiceModelRealmProxy.copyOrUpdate(realm, (AssetServiceModel) obj, update, cache));
        } else if (clazz.equals(PrincipleModel.class)) {
            return clazz.cast(PrincipleModelRealmProxy.copyOrUpdate(realm, (PrincipleModel) obj, update, cache));
        } else if (clazz.equals(StockCustomerModel.class)) {
            return clazz.cast(StockCustomerModelRealmProxy.copyOrUpdate(realm, (StockCustomerModel) obj, update, cache));
        } else if (clazz.equals(StockGroupModel.class)) {
            return clazz.cast(StockGroupModelRealmProxy.copyOrUpdate(realm, (StockGroupModel) obj, update, cache));
        } else if (clazz.equals(DiskonValueModel.class)) {
            return clazz.cast(DiskonValueModelRealmProxy.copyOrUpdate(realm, (DiskonValueModel) obj, update, cache));
        } else if (clazz.equals(HasilSurveyModel_RAM.class)) {
            return clazz.cast(HasilSurveyModel_RAMRealmProxy.copyOrUpdate(realm, (HasilSurveyModel_RAM) obj, update, cache));
        } else if (clazz.equals(PrincipleOrderModel.class)) {
            return clazz.cast(PrincipleOrderModelRealmProxy.copyOrUpdate(realm, (PrincipleOrderModel) obj, update, cache));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(AssetRealmProxy.copyOrUpdate(realm, (Asset) obj, update, cache));
        } else if (clazz.equals(CommonModel.class)) {
            return clazz.cast(CommonModelRealmProxy.copyOrUpdate(realm, (CommonModel) obj, update, cache));
        } else if (clazz.equals(EmbalasseModel.class)) {
            return clazz.cast(EmbalasseModelRealmProxy.copyOrUpdate(realm, (EmbalasseModel) obj, update, cache));
        } else if (clazz.equals(Diskon1Value.class)) {
            return clazz.cast(Diskon1ValueRealmProxy.copyOrUpdate(realm, (Diskon1Value) obj, update, cache));
        } else if (clazz.equals(HasilSurveyModel.class)) {
            return clazz.cast(HasilSurveyModelRealmProxy.copyOrUpdate(realm, (HasilSurveyModel) obj, update, cache));
        } else {
            // Reached by any obj whose resolved class is none of the models, for example a
            // non-proxy subclass of a model. Only one superclass level is looked through, and only
            // for proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy's insert, using the caller's cache. The class is
     * resolved from the object the same way as in copyOrUpdate, and there is no checkClass call.
     * Nothing is returned; whatever the proxy records goes only into cache, which the caller owns
     * and can pass again to keep related calls on one map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch casts object to the model type before the call. The cast cannot fail for a
        // matched branch, because clazz is either object's own class or its direct superclass, and
        // object is an instance of both.
        if (clazz.equals(MerchandiserModel.class)) {
            MerchandiserModelRealmProxy.insert(realm, (MerchandiserModel) object, cache);
        } else if (clazz.equals(ReturnModel.class)) {
            ReturnModelRealmProxy.insert(realm, (ReturnModel) object, cache);
        } else if (clazz.equals(ExpenseModel.class)) {
            ExpenseModelRealmProxy.insert(realm, (ExpenseModel) object, cache);
        } else if (clazz.equals(AssetMutation.class)) {
            AssetMutationRealmProxy.insert(realm, (AssetMutation) object, cache);
        } else if (clazz.equals(CommonSurveyModel.class)) {
            CommonSurveyModelRealmProxy.insert(realm, (CommonSurveyModel) object, cache);
        } else if (clazz.equals(CollectionModel.class)) {
            CollectionModelRealmProxy.insert(realm, (CollectionModel) object, cache);
        } else if (clazz.equals(DiscountPromoModel.class)) {
            DiscountPromoModelRealmProxy.insert(realm, (DiscountPromoModel) object, cache);
        } else if (clazz.equals(DiscountResultModel.class)) {
            DiscountResultModelRealmProxy.insert(realm, (DiscountResultModel) object, cache);
        } else if (clazz.equals(PriceMonitoringModel.class)) {
            PriceMonitoringModelRealmProxy.insert(realm, (PriceMonitoringModel) object, cache);
        } else if (clazz.equals(VisitNoteData.class)) {
            VisitNoteDataRealmProxy.insert(realm, (VisitNoteData) object, cache);
        } else if (clazz.equals(StockCompetitorModel.class)) {
            StockCompetitorModelRealmProxy.insert(realm, (StockCompetitorModel) object, cache);
        } else if (clazz.equals(PacketData.class)) {
            PacketDataRealmProxy.insert(realm, (PacketData) object, cache);
        } else if (clazz.equals(TempOrder.class)) {
            TempOrderRealmProxy.insert(realm, (TempOrder) object, cache);
        } else if (clazz.equals(CustomerBrandingModel.class)) {
            CustomerBrandingModelRealmProxy.insert(realm, (CustomerBrandingModel) object, cache);
        } else if (clazz.equals(TakingOrderModel.class)) {
            TakingOrderModelRealmProxy.insert(realm, (TakingOrderModel) object, cache);
        } else if (clazz.equals(AssetServiceModel.class)) {
            AssetServiceModelRealmProxy.insert(realm, (AssetServiceModel) object, cache);
        } else if (clazz.equals(PrincipleModel.class)) {
            PrincipleModelRealmProxy.insert(realm, (PrincipleModel) object, cache);
        } else if (clazz.equals(StockCustomerModel.class)) {
            StockCustomerModelRealmProxy.insert(realm, (StockCustomerModel) object, cache);
        } else if (clazz.equals(StockGroupModel.class)) {
            StockGroupModelRealmProxy.insert(realm, (StockGroupModel) object, cache);
        } else if (clazz.equals(DiskonValueModel.class)) {
            DiskonValueModelRealmProxy.insert(realm, (DiskonValueModel) object, cache);
        } else if (clazz.equals(HasilSurveyModel_RAM.class)) {
            HasilSurveyModel_RAMRealmProxy.insert(realm, (HasilSurveyModel_RAM) object, cache);
        } else if (clazz.equals(PrincipleOrderModel.class)) {
            PrincipleOrderModelRealmProxy.insert(realm, (PrincipleOrderModel) object, cache);
        } else if (clazz.equals(Asset.class)) {
            AssetRealmProxy.insert(realm, (Asset) object, cache);
        } else if (clazz.equals(CommonModel.class)) {
            CommonModelRealmProxy.insert(realm, (CommonModel) object, cache);
        } else if (clazz.equals(EmbalasseModel.class)) {
            EmbalasseModelRealmProxy.insert(realm, (EmbalasseModel) object, cache);
        } else if (clazz.equals(Diskon1Value.class)) {
            Diskon1ValueRealmProxy.insert(realm, (Diskon1Value) object, cache);
        } else if (clazz.equals(HasilSurveyModel.class)) {
            HasilSurveyModelRealmProxy.insert(realm, (HasilSurveyModel) object, cache);
        } else {
            // An object of an unregistered class is rejected here before any proxy is called, so
            // nothing is written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a batch whose proxy is chosen from the first element only. That element goes through
     * the single-object insert, and the remaining elements go to the same proxy's iterator-based
     * insert. Both steps share one cache created here rather than one supplied by the caller, so
     * entries recorded for the first element are in the map when the rest are processed. Nothing
     * happens for an empty collection.
     */
    @SuppressWarnings("checkstyle:MethodLength")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // firstObject stays null for an empty collection, and then nothing below runs: no proxy is
        // called and no exception is thrown.
        RealmModel firstObject = null;
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves the whole batch, sized to the collection, and is passed to both the
        // first-object call and the iterator call so they work on the same entries. It is created
        // even for an empty collection and then simply discarded.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only the first element is inspected for its type. next() moves the iterator past it, so
        // the iterator handed on below starts at the second element and the first is not inserted
        // twice. Worked case: for [a, b, c], a goes through the single-object insert and b and c
        // through the iterator insert.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            firstObject = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());

            // Same routing as the single-object insert. The first element is written here before
            // the remaining elements are touched.
            if (clazz.equals(MerchandiserModel.class)) {
                MerchandiserModelRealmProxy.insert(realm, (MerchandiserModel) firstObject, cache);
            } else if (clazz.equals(ReturnModel.class)) {
                ReturnModelRealmProxy.insert(realm, (ReturnModel) firstObject, cache);
            } else if (clazz.equals(ExpenseModel.class)) {
                ExpenseModelRealmProxy.insert(realm, (ExpenseModel) firstObject, cache);
            } else if (clazz.equals(AssetMutation.class)) {
                AssetMutationRealmProxy.insert(realm, (AssetMutation) firstObject, cache);
            } else if (clazz.equals(CommonSurveyModel.class)) {
                CommonSurveyModelRealmProxy.insert(realm, (CommonSurveyModel) firstObject, cache);
            } else if (clazz.equals(CollectionModel.class)) {
                CollectionModelRealmProxy.insert(realm, (CollectionModel) firstObject, cache);
            } else if (clazz.equals(DiscountPromoModel.class)) {
                DiscountPromoModelRealmProxy.insert(realm, (DiscountPromoModel) firstObject, cache);
            } else if (clazz.equals(DiscountResultModel.class)) {
                DiscountResultModelRealmProxy.insert(realm, (DiscountResultModel) firstObject, cache);
            } else if (clazz.equals(PriceMonitoringModel.class)) {
                PriceMonitoringModelRealmProxy.insert(realm, (PriceMonitoringModel) firstObject, cache);
            } else if (clazz.equals(VisitNoteData.class)) {
                VisitNoteDataRealmProxy.insert(realm, (VisitNoteData) firstObject, cache);
            } else if (clazz.equals(StockCompetitorModel.class)) {
                StockCompetitorModelRealmProxy.insert(realm, (StockCompetitorModel) firstObject, cache);
            } else if (clazz.equals(PacketData.class)) {
                PacketDataRealmProxy.insert(realm, (PacketData) firstObject, cache);
            } else if (clazz.equals(TempOrder.class)) {
                TempOrderRealmProxy.insert(realm, (TempOrder) firstObject, cache);
            } else if (clazz.equals(CustomerBrandingModel.class)) {
                CustomerBrandingModelRealmProxy.insert(realm, (CustomerBrandingModel) firstObject, cache);
            } else if (clazz.equals(TakingOrderModel.class)) {
                TakingOrderModelRealmProxy.insert(realm, (TakingOrderModel) firstObject, cache);
            } else if (clazz.equals(AssetServiceModel.class)) {
                AssetServiceModelRealmProxy.insert(realm, (AssetServiceModel) firstObject, cache);
            } else if (clazz.equals(PrincipleModel.class)) {
                PrincipleModelRealmProxy.insert(realm, (PrincipleModel) firstObject, cache);
            } else if (clazz.equals(StockCustomerModel.class)) {
                StockCustomerModelRealmProxy.insert(realm, (StockCustomerModel) firstObject, cache);
            } else if (clazz.equals(StockGroupModel.class)) {
                StockGroupModelRealmProxy.insert(realm, (StockGroupModel) firstObject, cache);
            } else if (clazz.equals(DiskonValueModel.class)) {
                DiskonValueModelRealmProxy.insert(realm, (DiskonValueModel) firstObject, cache);
            } else if (clazz.equals(HasilSurveyModel_RAM.class)) {
                HasilSurveyModel_RAMRealmProxy.insert(realm, (HasilSurveyModel_RAM) firstObject, cache);
            } else if (clazz.equals(PrincipleOrderModel.class)) {
                PrincipleOrderModelRealmProxy.insert(realm, (PrincipleOrderModel) firstObject, cache);
            } else if (clazz.equals(Asset.class)) {
                AssetRealmProxy.insert(realm, (Asset) firstObject, cache);
            } else if (clazz.equals(CommonModel.class)) {
                CommonModelRealmProxy.insert(realm, (CommonModel) firstObject, cache);
            } else if (clazz.equals(EmbalasseModel.class)) {
                EmbalasseModelRealmProxy.insert(realm, (EmbalasseModel) firstObject, cache);
            } else if (clazz.equals(Diskon1Value.class)) {
                Diskon1ValueRealmProxy.insert(realm, (Diskon1Value) firstObject, cache);
            } else if (clazz.equals(HasilSurveyModel.class)) {
                HasilSurveyModelRealmProxy.insert(realm, (HasilSurveyModel) firstObject, cache);
            } else {
                // An unmatched first element throws before any element is written, so the rest of
                // the collection is never reached.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held a single element; then the first-object insert
            // above is the whole operation.
            if (iterator.hasNext()) {
                //  re-use the clazz from the first object:
                if (clazz.equals(MerchandiserModel.class)) {
                    // The proxy receives the iterator rather than separate objects. The branch is
                    // picked from the first element's class alone, and no class check is made here
                    // for the elements after it.
                    MerchandiserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReturnModel.class)) {
                    ReturnModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExpenseModel.class)) {
                    ExpenseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetMutation.class)) {
                    AssetMutationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommonSurveyModel.class)) {
                    CommonSurveyModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CollectionModel.class)) {
                    CollectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DiscountPromoModel.class)) {
                    DiscountPromoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DiscountResultModel.class)) {
                    DiscountResultModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceMonitoringModel.class)) {
                    PriceMonitoringModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VisitNoteData.class)) {
                    VisitNoteDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StockCompetitorModel.class)) {
                    StockCompetitorModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PacketData.class)) {
                    PacketDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TempOrder.class)) {
                    TempOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerBrandingModel.class)) {
                    CustomerBrandingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TakingOrderModel.class)) {
                    TakingOrderModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetServiceModel.class)) {
                    AssetServiceModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrincipleModel.class)) {
                    PrincipleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StockCustomerModel.class)) {
                    StockCustomerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StockGroupModel.class)) {
                    StockGroupModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DiskonValueModel.class)) {
                    DiskonValueModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HasilSurveyModel_RAM.class)) {
                    HasilSurveyModel_RAMRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrincipleOrderModel.class)) {
                    PrincipleOrderModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    AssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommonModel.class)) {
                    CommonModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EmbalasseModel.class)) {
                    EmbalasseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Diskon1Value.class)) {
                    Diskon1ValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HasilSurveyModel.class)) {
                    HasilSurveyModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and dispatch as the single-object insert, but calls each proxy's
     * insertOrUpdate. There is no update flag: choosing between insert and insertOrUpdate is done
     * by which mediator method the caller calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // As in insert, the cast to the model type cannot fail here, since clazz is object's own
        // class or its direct superclass.
        if (clazz.equals(MerchandiserModel.class)) {
            MerchandiserModelRealmProxy.insertOrUpdate(realm, (MerchandiserModel) obj, cache);
        } else if (clazz.equals(ReturnModel.class)) {
            ReturnModelRealmProxy.insertOrUpdate(realm, (ReturnModel) obj, cache);
        } else if (clazz.equals(ExpenseModel.class)) {
            ExpenseModelRealmProxy.insertOrUpdate(realm, (ExpenseModel) obj, cache);
        } else if (clazz.equals(AssetMutation.class)) {
            AssetMutationRealmProxy.insertOrUpdate(realm, (AssetMutation) obj, cache);
        } else if (clazz.equals(CommonSurveyModel.class)) {
            CommonSurveyModelRealmProxy.insertOrUpdate(realm, (CommonSurveyModel) obj, cache);
        } else if (clazz.equals(CollectionModel.class)) {
            CollectionModelRealmProxy.insertOrUpdate(realm, (CollectionModel) obj, cache);
        } else if (clazz.equals(DiscountPromoModel.class)) {
            DiscountPromoModelRealmProxy.insertOrUpdate(realm, (DiscountPromoModel) obj, cache);
        } else if (clazz.equals(DiscountResultModel.class)) {
            DiscountResultModelRealmProxy.insertOrUpdate(realm, (DiscountResultModel) obj, cache);
        } else if (clazz.equals(PriceMonitoringModel.class)) {
            PriceMonitoringModelRealmProxy.insertOrUpdate(realm, (PriceMonitoringModel) obj, cache);
        } else if (clazz.equals(VisitNoteData.class)) {
            VisitNoteDataRealmProxy.insertOrUpdate(realm, (VisitNoteData) obj, cache);
        } else if (clazz.equals(StockCompetitorModel.class)) {
            StockCompetitorModelRealmProxy.insertOrUpdate(realm, (StockCompetitorModel) obj, cache);
        } else if (clazz.equals(PacketData.class)) {
            PacketDataRealmProxy.insertOrUpdate(realm, (PacketData) obj, cache);
        } else if (clazz.equals(TempOrder.class)) {
            TempOrderRealmProxy.insertOrUpdate(realm, (TempOrder) obj, cache);
        } else if (clazz.equals(CustomerBrandingModel.class)) {
            CustomerBrandingModelRealmProxy.insertOrUpdate(realm, (CustomerBrandingModel) obj, cache);
        } else if (clazz.equals(TakingOrderModel.class)) {
            TakingOrderModelRealmProxy.insertOrUpdate(realm, (TakingOrderModel) obj, cache);
        } else if (clazz.equals(AssetServiceModel.class)) {
            AssetServiceModelRealmProxy.insertOrUpdate(realm, (AssetServiceModel) obj, cache);
        } else if (clazz.equals(PrincipleModel.class)) {
            PrincipleModelRealmProxy.insertOrUpdate(realm, (PrincipleModel) obj, cache);
        } else if (clazz.equals(StockCustomerModel.class)) {
            StockCustomerModelRealmProxy.insertOrUpdate(realm, (StockCustomerModel) obj, cache);
        } else if (clazz.equals(StockGroupModel.class)) {
            StockGroupModelRealmProxy.insertOrUpdate(realm, (StockGroupModel) obj, cache);
        } else if (clazz.equals(DiskonValueModel.class)) {
            DiskonValueModelRealmProxy.insertOrUpdate(realm, (DiskonValueModel) obj, cache);
        } else if (clazz.equals(HasilSurveyModel_RAM.class)) {
            HasilSurveyModel_RAMRealmProxy.insertOrUpdate(realm, (HasilSurveyModel_RAM) obj, cache);
        } else if (clazz.equals(PrincipleOrderModel.class)) {
            PrincipleOrderModelRealmProxy.insertOrUpdate(realm, (PrincipleOrderModel) obj, cache);
        } else if (clazz.equals(Asset.class)) {
            AssetRealmProxy.insertOrUpdate(realm, (Asset) obj, cache);
        } else if (clazz.equals(CommonModel.class)) {
            CommonModelRealmProxy.insertOrUpdate(realm, (CommonModel) obj, cache);
        } else if (clazz.equals(EmbalasseModel.class)) {
            EmbalasseModelRealmProxy.insertOrUpdate(realm, (EmbalasseModel) obj, cache);
        } else if (clazz.equals(Diskon1Value.class)) {
            Diskon1ValueRealmProxy.insertOrUpdate(realm, (Diskon1Value) obj, cache);
        } else if (clazz.equals(HasilSurveyModel.class)) {
            HasilSurveyModelRealmProxy.insertOrUpdate(realm, (HasilSurveyModel) obj, cache);
        } else {
            // Reached for any object whose resolved class is not a registered model; no proxy is
            // called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate with the same structure as the batch insert. The first element
     * picks the proxy and is handled by the single-object call, and the rest go to the proxy's
     * iterator-based insertOrUpdate. One cache created here is shared by both steps. An empty
     * collection does nothing and raises nothing.
     */
    @SuppressWarnings("checkstyle:MethodLength")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        RealmModel firstObject = null;
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection and shared by both calls below, so entries written while
        // handling the first element are present for the rest of the batch.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // next() consumes the first element here. Worked case: for [x, y], x goes through the
        // single-object call and the iterator passed on below yields only y.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            firstObject = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());

            if (clazz.equals(MerchandiserModel.class)) {
                MerchandiserModelRealmProxy.insertOrUpdate(realm, (MerchandiserModel) firstObject, cache);
            } else if (clazz.equals(ReturnModel.class)) {
                ReturnModelRealmProxy.insertOrUpdate(realm, (ReturnModel) firstObject, cache);
            } else if (clazz.equals(ExpenseModel.class)) {
                ExpenseModelRealmProxy.insertOrUpdate(realm, (ExpenseModel) firstObject, cache);
            } else if (clazz.equals(AssetMutation.class)) {
                AssetMutationRealmProxy.insertOrUpdate(realm, (AssetMutation) firstObject, cache);
            } else if (clazz.equals(CommonSurveyModel.class)) {
                CommonSurveyModelRealmProxy.insertOrUpdate(realm, (CommonSurveyModel) firstObject, cache);
            } else if (clazz.equals(CollectionModel.class)) {
                CollectionModelRealmProxy.insertOrUpdate(realm, (CollectionModel) firstObject, cache);
            } else if (clazz.equals(DiscountPromoModel.class)) {
                DiscountPromoModelRealmProxy.insertOrUpdate(realm, (DiscountPromoModel) firstObject, cache);
            } else if (clazz.equals(DiscountResultModel.class)) {
                DiscountResultModelRealmProxy.insertOrUpdate(realm, (DiscountResultModel) firstObject, cache);
            } else if (clazz.equals(PriceMonitoringModel.class)) {
                PriceMonitoringModelRealmProxy.insertOrUpdate(realm, (PriceMonitoringModel) firstObject, cache);
            } else if (clazz.equals(VisitNoteData.class)) {
                VisitNoteDataRealmProxy.insertOrUpdate(realm, (VisitNoteData) firstObject, cache);
            } else if (clazz.equals(StockCompetitorModel.class)) {
                StockCompetitorModelRealmProxy.insertOrUpdate(realm, (StockCompetitorModel) firstObject, cache);
            } else if (clazz.equals(PacketData.class)) {
                PacketDataRealmProxy.insertOrUpdate(realm, (PacketData) firstObject, cache);
            } else if (clazz.equals(TempOrder.class)) {
                TempOrderRealmProxy.insertOrUpdate(realm, (TempOrder) firstObject, cache);
            } else if (clazz.equals(CustomerBrandingModel.class)) {
                CustomerBrandingModelRealmProxy.insertOrUpdate(realm, (CustomerBrandingModel) firstObject, cache);
            } else if (clazz.equals(TakingOrderModel.class)) {
                TakingOrderModelRealmProxy.insertOrUpdate(realm, (TakingOrderModel) firstObject, cache);
            } else if (clazz.equals(AssetServiceModel.class)) {
                AssetServiceModelRealmProxy.insertOrUpdate(realm, (AssetServiceModel) firstObject, cache);
            } else if (clazz.equals(PrincipleModel.class)) {
                PrincipleModelRealmProxy.insertOrUpdate(realm, (PrincipleModel) firstObject, cache);
            } else if (clazz.equals(StockCustomerModel.class)) {
                StockCustomerModelRealmProxy.insertOrUpdate(realm, (StockCustomerModel) firstObject, cache);
            } else if (clazz.equals(StockGroupModel.class)) {
                StockGroupModelRealmProxy.insertOrUpdate(realm, (StockGroupModel) firstObject, cache);
            } else if (clazz.equals(DiskonValueModel.class)) {
                DiskonValueModelRealmProxy.insertOrUpdate(realm, (DiskonValueModel) firstObject, cache);
            } else if (clazz.equals(HasilSurveyModel_RAM.class)) {
                HasilSurveyModel_RAMRealmProxy.insertOrUpdate(realm, (HasilSurveyModel_RAM) firstObject, cache);
            } else if (clazz.equals(PrincipleOrderModel.class)) {
                PrincipleOrderModelRealmProxy.insertOrUpdate(realm, (PrincipleOrderModel) firstObject, cache);
            } else if (clazz.equals(Asset.class)) {
                AssetRealmProxy.insertOrUpdate(realm, (Asset) firstObject, cache);
            } else if (clazz.equals(CommonModel.class)) {
                CommonModelRealmProxy.insertOrUpdate(realm, (CommonModel) firstObject, cache);
            } else if (clazz.equals(EmbalasseModel.class)) {
                EmbalasseModelRealmProxy.insertOrUpdate(realm, (EmbalasseModel) firstObject, cache);
            } else if (clazz.equals(Diskon1Value.class)) {
                Diskon1ValueRealmProxy.insertOrUpdate(realm, (Diskon1Value) firstObject, cache);
            } else if (clazz.equals(HasilSurveyModel.class)) {
                HasilSurveyModelRealmProxy.insertOrUpdate(realm, (HasilSurveyModel) firstObject, cache);
            } else {
                // Thrown before any element is written when the first element's class is not a
                // registered model.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, where the call above has already handled
            // everything.
            if (iterator.hasNext()) {
                //  re-use the clazz from the first object:
                if (clazz.equals(MerchandiserModel.class)) {
                    // Routed by the first element's class; the later elements are not checked
                    // against it here before the iterator is handed over.
                    MerchandiserModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReturnModel.class)) {
                    ReturnModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExpenseModel.class)) {
                    ExpenseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AssetMutation.class)) {
                    AssetMutationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonSurveyModel.class)) {
                    CommonSurveyModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CollectionModel.class)) {
                    CollectionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DiscountPromoModel.class)) {
                    DiscountPromoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DiscountResultModel.class)) {
                    DiscountResultModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceMonitoringModel.class)) {
                    PriceMonitoringModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VisitNoteData.class)) {
                    VisitNoteDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StockCompetitorModel.class)) {
                    StockCompetitorModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PacketData.class)) {
                    PacketDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TempOrder.class)) {
                    TempOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerBrandingModel.class)) {
                    CustomerBrandingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TakingOrderModel.class)) {
                    TakingOrderModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AssetServiceModel.class)) {
                    AssetServiceModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrincipleModel.class)) {
                    PrincipleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StockCustomerModel.class)) {
                    StockCustomerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StockGroupModel.class)) {
                    StockGroupModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DiskonValueModel.class)) {
                    DiskonValueModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HasilSurveyModel_RAM.class)) {
                    HasilSurveyModel_RAMRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrincipleOrderModel.class)) {
                    PrincipleOrderModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    AssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonModel.class)) {
                    CommonModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EmbalasseModel.class)) {
                    EmbalasseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Diskon1Value.class)) {
                    Diskon1ValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HasilSurveyModel.class)) {
                    HasilSurveyModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested class from a JSONObject by delegating to its
     * proxy, with the update flag passed through unchanged. checkClass runs first. The class comes
     * from the caller rather than from the JSON, so the data must describe that model. A
     * JSONException raised by the proxy reaches the caller as it is, since nothing here catches
     * it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Returns the proxy's result cast to E, the same pattern as the other Class-taking
        // methods, so the caller gets the requested type back.
        if (clazz.equals(MerchandiserModel.class)) {
            return clazz.cast(MerchandiserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ReturnModel.class)) {
            return clazz.cast(ReturnModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ExpenseModel.class)) {
            return clazz.cast(ExpenseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AssetMutation.class)) {
            return clazz.cast(AssetMutationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CommonSurveyModel.class)) {
            return clazz.cast(CommonSurveyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CollectionModel.class)) {
            return clazz.cast(CollectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DiscountPromoModel.class)) {
            return clazz.cast(DiscountPromoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DiscountResultModel.class)) {
            return clazz.cast(DiscountResultModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PriceMonitoringModel.class)) {
            return clazz.cast(PriceMonitoringModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(VisitNoteData.class)) {
            return clazz.cast(VisitNoteDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StockCompetitorModel.class)) {
            return clazz.cast(StockCompetitorModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PacketData.class)) {
            return clazz.cast(PacketDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TempOrder.class)) {
            return clazz.cast(TempOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerBrandingModel.class)) {
            return clazz.cast(CustomerBrandingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TakingOrderModel.class)) {
            return clazz.cast(TakingOrderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AssetServiceModel.class)) {
            return clazz.cast(AssetServiceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PrincipleModel.class)) {
            return clazz.cast(PrincipleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StockCustomerModel.class)) {
            return clazz.cast(StockCustomerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StockGroupModel.class)) {
            return clazz.cast(StockGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DiskonValueModel.class)) {
            return clazz.cast(DiskonValueModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HasilSurveyModel_RAM.class)) {
            return clazz.cast(HasilSurveyModel_RAMRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PrincipleOrderModel.class)) {
            return clazz.cast(PrincipleOrderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Asset.class)) {
            return clazz.cast(AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CommonModel.class)) {
            return clazz.cast(CommonModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EmbalasseModel.class)) {
            return clazz.cast(EmbalasseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Diskon1Value.class)) {
            return clazz.cast(Diskon1ValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HasilSurveyModel.class)) {
            return clazz.cast(HasilSurveyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unregistered class ends here before the JSON is read at all.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of the requested class from the JsonReader through its proxy. This path has
     * no update flag. The reader is passed on exactly as the caller left it and is not advanced
     * here, and an IOException from reading reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The reader is consumed by whichever single proxy matches; no other branch sees it.
        if (clazz.equals(MerchandiserModel.class)) {
            return clazz.cast(MerchandiserModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ReturnModel.class)) {
            return clazz.cast(ReturnModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ExpenseModel.class)) {
            return clazz.cast(ExpenseModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AssetMutation.class)) {
            return clazz.cast(AssetMutationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CommonSurveyModel.class)) {
            return clazz.cast(CommonSurveyModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CollectionModel.class)) {
            return clazz.cast(CollectionModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DiscountPromoModel.class)) {
            return clazz.cast(DiscountPromoModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DiscountResultModel.class)) {
            return clazz.cast(DiscountResultModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PriceMonitoringModel.class)) {
            return clazz.cast(PriceMonitoringModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(VisitNoteData.class)) {
            return clazz.cast(VisitNoteDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(StockCompetitorModel.class)) {
            return clazz.cast(StockCompetitorModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PacketData.class)) {
            return clazz.cast(PacketDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TempOrder.class)) {
            return clazz.cast(TempOrderRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerBrandingModel.class)) {
            return clazz.cast(CustomerBrandingModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TakingOrderModel.class)) {
            return clazz.cast(TakingOrderModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AssetServiceModel.class)) {
            return clazz.cast(AssetServiceModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PrincipleModel.class)) {
            return clazz.cast(PrincipleModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(StockCustomerModel.class)) {
            return clazz.cast(StockCustomerModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(StockGroupModel.class)) {
            return clazz.cast(StockGroupModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DiskonValueModel.class)) {
            return clazz.cast(DiskonValueModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HasilSurveyModel_RAM.class)) {
            return clazz.cast(HasilSurveyModel_RAMRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PrincipleOrderModel.class)) {
            return clazz.cast(PrincipleOrderModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Asset.class)) {
            return clazz.cast(AssetRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CommonModel.class)) {
            return clazz.cast(CommonModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(EmbalasseModel.class)) {
            return clazz.cast(EmbalasseModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Diskon1Value.class)) {
            return clazz.cast(Diskon1ValueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HasilSurveyModel.class)) {
            return clazz.cast(HasilSurveyModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Thrown before the reader is touched, so an unknown class leaves the stream position
        // unchanged.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Unlike copyOrUpdate, the class here is always the superclass, with no instanceof test. So
     * realmObject must be a proxy instance for a branch to match. A plain model instance resolves
     * to its parent class and, unless that parent is itself one of the models, ends at the
     * exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is
        // generated by RealmProxy, so its superclass is the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Worked case: a proxy whose superclass is MerchandiserModel takes this branch, and its
        // proxy builds the copy starting from depth 0.
        if (clazz.equals(MerchandiserModel.class)) {
            // 0 is passed as the starting depth for the top object. maxDepth and cache go to the
            // proxy unchanged, so the caller's cache map is the one the proxy reads and writes.
            return clazz.cast(MerchandiserModelRealmProxy.createDetachedCopy((MerchandiserModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReturnModel.class)) {
            return clazz.cast(ReturnModelRealmProxy.createDetachedCopy((ReturnModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ExpenseModel.class)) {
            return clazz.cast(ExpenseModelRealmProxy.createDetachedCopy((ExpenseModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssetMutation.class)) {
            return clazz.cast(AssetMutationRealmProxy.createDetachedCopy((AssetMutation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonSurveyModel.class)) {
            return clazz.cast(CommonSurveyModelRealmProxy.createDetachedCopy((CommonSurveyModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CollectionModel.class)) {
            return clazz.cast(CollectionModelRealmProxy.createDetachedCopy((CollectionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DiscountPromoModel.class)) {
            return clazz.cast(DiscountPromoModelRealmProxy.createDetachedCopy((DiscountPromoModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DiscountResultModel.class)) {
            return clazz.cast(DiscountResultModelRealmProxy.createDetachedCopy((DiscountResultModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PriceMonitoringModel.class)) {
            return clazz.cast(PriceMonitoringModelRealmProxy.createDetachedCopy((PriceMonitoringModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VisitNoteData.class)) {
            return clazz.cast(VisitNoteDataRealmProxy.createDetachedCopy((VisitNoteData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StockCompetitorModel.class)) {
            return clazz.cast(StockCompetitorModelRealmProxy.createDetachedCopy((StockCompetitorModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PacketData.class)) {
            return clazz.cast(PacketDataRealmProxy.createDetachedCopy((PacketData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TempOrder.class)) {
            return clazz.cast(TempOrderRealmProxy.createDetachedCopy((TempOrder) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerBrandingModel.class)) {
            return clazz.cast(CustomerBrandingModelRealmProxy.createDetachedCopy((CustomerBrandingModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TakingOrderModel.class)) {
            return clazz.cast(TakingOrderModelRealmProxy.createDetachedCopy((TakingOrderModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssetServiceModel.class)) {
            return clazz.cast(AssetServiceModelRealmProxy.createDetachedCopy((AssetServiceModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PrincipleModel.class)) {
            return clazz.cast(PrincipleModelRealmProxy.createDetachedCopy((PrincipleModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StockCustomerModel.class)) {
            return clazz.cast(StockCustomerModelRealmProxy.createDetachedCopy((StockCustomerModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StockGroupModel.class)) {
            return clazz.cast(StockGroupModelRealmProxy.createDetachedCopy((StockGroupModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DiskonValueModel.class)) {
            return clazz.cast(DiskonValueModelRealmProxy.createDetachedCopy((DiskonValueModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HasilSurveyModel_RAM.class)) {
            return clazz.cast(HasilSurveyModel_RAMRealmProxy.createDetachedCopy((HasilSurveyModel_RAM) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PrincipleOrderModel.class)) {
            return clazz.cast(PrincipleOrderModelRealmProxy.createDetachedCopy((PrincipleOrderModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Asset.class)) {
            return clazz.cast(AssetRealmProxy.createDetachedCopy((Asset) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonModel.class)) {
            return clazz.cast(CommonModelRealmProxy.createDetachedCopy((CommonModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EmbalasseModel.class)) {
            return clazz.cast(EmbalasseModelRealmProxy.createDetachedCopy((EmbalasseModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Diskon1Value.class)) {
            return clazz.cast(Diskon1ValueRealmProxy.createDetachedCopy((Diskon1Value) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HasilSurveyModel.class)) {
            return clazz.cast(HasilSurveyModelRealmProxy.createDetachedCopy((HasilSurveyModel) realmObject, 0, maxDepth, cache));
        }
        // Also reached by a non-proxy instance whose superclass is not a registered model.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports a constant true; no field or argument in this class affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
