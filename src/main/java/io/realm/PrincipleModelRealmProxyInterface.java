/*
 * Declares the Realm accessor pairs for a principle record: identity and credit fields, running
 * totals held as doubles, and three RealmList relations holding TakingOrderModel,
 * DiscountPromoModel and DiscountResultModel objects. Every getter has a setter taking the same
 * type, so all fields, including the lists, are reached only through these pairs.
 */
package io.realm;

import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.TakingOrderModel;

public interface PrincipleModelRealmProxyInterface {
    /**
     * PrinsipleId is a String here, while the principle order record stores it as an int, so
     * matching the two needs a conversion.
     */
    public String realmGet$PrinsipleId();
    public String realmGet$PrinsipleName();
    public String realmGet$CommonID();
    public double realmGet$CreditLimit();
    public double realmGet$CreditTOP();
    public int realmGet$PrinsipleType();
    public void realmSet$PrinsipleId(String value);
    public void realmSet$PrinsipleName(String value);
    public void realmSet$CommonID(String value);
    public void realmSet$CreditLimit(double value);
    public void realmSet$CreditTOP(double value);
    public void realmSet$PrinsipleType(int value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
    public double realmGet$total_qty_b();
    public void realmSet$total_qty_b(double value);
    public double realmGet$total_qty_k();
    public void realmSet$total_qty_k(double value);
    public double realmGet$total_price();
    public void realmSet$total_price(double value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$discount();
    public void realmSet$discount(double value);
    /**
     * The three lists are separate fields, and each getter returns only its own list, so order
     * lines, promos and promo results are read and set independently.
     */
    public RealmList<TakingOrderModel> realmGet$list();
    public void realmSet$list(RealmList<TakingOrderModel> value);
    public RealmList<DiscountPromoModel> realmGet$listPromo();
    public void realmSet$listPromo(RealmList<DiscountPromoModel> value);
    public RealmList<DiscountResultModel> realmGet$listPromoResult();
    public void realmSet$listPromoResult(RealmList<DiscountResultModel> value);
}
