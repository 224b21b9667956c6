package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TableLayout;
import android.widget.TextView;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.activity.customer.DetailCustomerOrderActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;

import org.junit.Test;

/** The customer lists of the main menu and the customer's detail. */
public class CustomerListTest extends CustomerTest {

    /** Main menu "All customer" lists sales1's customers; a row opens that customer's detail. */
    @Test
    public void theCustomerListOpensTheCustomersDetail() {
        Activity list = mainMenu(2);
        assertTrue(list instanceof AllCustomerActivity);
        TextView count = list.findViewById(R.id.txt_info_customer);
        assertTrue(Device.idleUntil(() -> count.getText().toString().equals("4 Customer"), 10000));

        tapRow(list, "TOKO MAJU JAYA - C01001");
        Activity detail = Device.next(list, 10000);

        assertTrue(detail instanceof DetailCustomerActivity);
        assertEquals(TOKO_MAJU_JAYA, detail.getIntent().getIntExtra("key_CustId", -1));
    }

    /** The detail shows the customer card, and its credit-limit tab the lines the server keeps. */
    @Test
    public void theDetailShowsTheCustomerAndItsCreditLines() {
        Activity detail = customerDetail("TOKO MAJU JAYA");

        assertEquals(": Jl. Braga No. 12, Bandung", ((TextView) detail.findViewById(R.id.info2)).getText().toString());
        assertEquals("Credit Limit : 5,000,000 | Remaining : 1,250,000", ((TextView) detail.findViewById(R.id.info3)).getText().toString());
        detail.findViewById(R.id.tab_creditlimit).performClick();
        TableLayout lines = detail.findViewById(R.id.tabel);
        assertTrue(Device.idleUntil(() -> lines.getChildCount() > 1, 10000));
        assertTrue(texts(lines).contains("PT Prinsipal Utama"));
        assertTrue(texts(lines).contains("5,000,000.00"));
    }

    /** "Special customer" lists the customers for special actions; Special Order opens the direct order. */
    @Test
    public void aSpecialCustomerGetsTheSpecialOrder() {
        Activity list = mainMenu(15);
        assertEquals(3, list.getIntent().getIntExtra("jenis", 0));
        tapRow(list, "TOKO MAJU JAYA");
        Activity special = Device.next(list, 10000);
        assertTrue(special instanceof DetailCustomerOrderActivity);

        tapMenu(special, R.id.list, 15);
        Activity order = Device.next(special, 10000);

        assertTrue(order instanceof DirectOrderActivity);
        assertEquals(TOKO_MAJU_JAYA, order.getIntent().getIntExtra("key_CustId", -1));
    }
}
