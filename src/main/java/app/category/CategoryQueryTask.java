/*
 * Runs one of several queries when called, chosen by queryType, with owner and argument cast to
 * match that type. Types 0 to 2 run a category query for AppCategoryDaoImpl through
 * AiCodingScreens.runQuery, look up columns by name and map rows to AppCategory. Any other type
 * treats owner as a billing client and argument as a listener: it pages through the owned
 * subscription purchases from the billing service and hands the outcome to the listener. The
 * category reads return their result, while the billing path reports only through the listener and
 * returns null.
 */
package app.category;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.y_2;
import androidx.room.b0_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.w_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.q2_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.brimevo.data.model.AppCategory;

import app.asset.crypto.ActivityResultHelper;
import app.ui.AiCodingScreens;
import app.ui.actions.ResultBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class CategoryQueryTask implements Callable {
    // 0: category by id, 1: category count, 2: all categories, otherwise: owned subscriptions
    public final int queryType;
    /**
     * For types 0 to 2 this is the AppCategoryDaoImpl whose database is queried; otherwise it is
     * the billing client b_2.
     */
    public final Object owner;
    /**
     * For types 0 to 2 this is the b0_2 query; otherwise it is the c_2 listener that receives the
     * purchase result.
     */
    public final Object argument;

    public CategoryQueryTask(int queryType, Object owner, Object argument) {
        this.queryType = queryType;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 2 calls c() here. Types 0 and 1 call it in the finally block of call, and
        // every other type falls back to Object.finalize.
        switch (this.queryType) {
            case 2:
                ((b0_2) this.argument).c();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public Object call() {
        switch (this.queryType) {
            case 0:
                Cursor query = AiCodingScreens.runQuery(((AppCategoryDaoImpl) this.owner).database, (b0_2) this.argument);
                try {
                    // Columns are found by name, so the mapping does not depend on the column
                    // order that SELECT * returns.
                    int columnIndex = ActivityResultHelper.getColumnIndex(query, "id");
                    int columnIndex2 = ActivityResultHelper.getColumnIndex(query, "name");
                    int columnIndex3 = ActivityResultHelper.getColumnIndex(query, "icon");
                    int columnIndex4 = ActivityResultHelper.getColumnIndex(query, "color");
                    int columnIndex5 = ActivityResultHelper.getColumnIndex(query, "sortOrder");
                    int columnIndex6 = ActivityResultHelper.getColumnIndex(query, "createdAt");
                    AppCategory appCategory = null;
                    // Only the first row is read; with no matching row the result stays null.
                    if (query.moveToFirst()) {
                        appCategory = new AppCategory(query.getLong(columnIndex), query.getString(columnIndex2), query.getString(columnIndex3), query.getString(columnIndex4), query.getInt(columnIndex5), query.getLong(columnIndex6));
                    }
                    return appCategory;
                } finally {
                    // The finally block closes the cursor and calls c() on every exit, including
                    // when mapping a row throws.
                    query.close();
                    ((b0_2) this.argument).c();
                }
            case 1:
                Cursor query2 = AiCodingScreens.runQuery(((AppCategoryDaoImpl) this.owner).database, (b0_2) this.argument);
                try {
                    // COUNT(*) gives a single row whose column 0 is the count. The 0 covers a
                    // cursor with no row, and both branches box to Integer.
                    return query2.moveToFirst() ? Integer.valueOf(query2.getInt(0)) : 0;
                } finally {
                    query2.close();
                    ((b0_2) this.argument).c();
                }
            case 2:
                // The query is released in finalize, since the flow may run it repeatedly
                Cursor query3 = AiCodingScreens.runQuery(((AppCategoryDaoImpl) this.owner).database, (b0_2) this.argument);
                try {
                    int columnIndex7 = ActivityResultHelper.getColumnIndex(query3, "id");
                    int columnIndex8 = ActivityResultHelper.getColumnIndex(query3, "name");
                    int columnIndex9 = ActivityResultHelper.getColumnIndex(query3, "icon");
                    int columnIndex10 = ActivityResultHelper.getColumnIndex(query3, "color");
                    int columnIndex11 = ActivityResultHelper.getColumnIndex(query3, "sortOrder");
                    int columnIndex12 = ActivityResultHelper.getColumnIndex(query3, "createdAt");
                    // The list is sized to the cursor's row count, and moveToNext, starting before
                    // the first row, visits each row once; an empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList.add(new AppCategory(query3.getLong(columnIndex7), query3.getString(columnIndex8), query3.getString(columnIndex9), query3.getString(columnIndex10), query3.getInt(columnIndex11), query3.getLong(columnIndex12)));
                    }
                    return arrayList;
                } finally {
                    query3.close();
                }
            default:
                // Every request in this path asks for the subs item type.
                String str = "subs";
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) this.owner;
                p_2.d("BillingClient", "Querying owned items, item type: ".concat(str));
                ArrayList arrayList2 = new ArrayList();
                boolean pendingPurchasesEnabled = billingClient.l;
                billingClient.t.getClass();
                billingClient.t.getClass();
                String libraryVersion = billingClient.b;
                // Only the branch where billingClient.l is true sends this Bundle. It always
                // carries the library version and adds enablePendingPurchases only when that flag
                // is true.
                Bundle billingClientInfo = new Bundle();
                billingClientInfo.putString("playBillingLibraryVersion", libraryVersion);
                if (pendingPurchasesEnabled) {
                    billingClientInfo.putBoolean("enablePendingPurchases", pendingPurchasesEnabled);
                }
                String continuationToken = null;
                y_2 purchasesResult;
                // Pages through the owned items until no continuation token is returned
                purchaseLoop:
                while (true) {
                    Bundle ownedItems;
                    try {
                        // There are two request shapes. When l is false, the request carries 3,
                        // the package name, the item type and the token, and goes out as call 4.
                        // Otherwise it carries 9 or 19 depending on q, the same three strings,
                        // then 1 and the billingClientInfo Bundle, and goes out as call 11.
                        if (!billingClient.l) {
                            q2_2 service = (q2_2) billingClient.g;
                            String token = continuationToken;
                            String packageName = billingClient.e.getPackageName();
                            Parcel request = service.D();
                            request.writeInt(3);
                            request.writeString(packageName);
                            request.writeString(str);
                            request.writeString(token);
                            Parcel reply = service.K(request, 4);
                            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                            ownedItems = (Bundle) t2_2.a(reply);
                            reply.recycle();
                        } else {
                            q2_2 service2 = (q2_2) billingClient.g;
                            int apiVersion = true != billingClient.q ? 9 : 19;
                            String packageName2 = billingClient.e.getPackageName();
                            Parcel request2 = service2.D();
                            request2.writeInt(apiVersion);
                            request2.writeString(packageName2);
                            request2.writeString(str);
                            request2.writeString(continuationToken);
                            int parcelFlag = t2_2.a;
                            request2.writeInt(1);
                            billingClientInfo.writeToParcel(request2, 0);
                            Parcel reply2 = service2.K(request2, 11);
                            Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
                            ownedItems = (Bundle) t2_2.a(reply2);
                            reply2.recycle();
                        }
                    } catch (Exception e) {
                        // Any exception from the service call ends paging. The failure is reported
                        // through billingClient.f and the result carries no list, so purchases
                        // gathered from earlier pages are dropped and the listener gets the error
                        // with h_2.v instead.
                        e_2 serviceError = w_2.j;
                        billingClient.f(u_2.a(52, 9, serviceError));
                        p_2.f("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        purchasesResult = new y_2(serviceError, null);
                        break;
                    }
                    ResultBuilder validation;
                    // The checks run in order and the first failure sets the error result and its
                    // code: a null Bundle, a nonzero response code, a missing key among the three
                    // lists, then each list being null. ResultBuilder serves here as a pair of a
                    // result in value and a code.
                    if (ownedItems == null) {
                        p_2.e("BillingClient", "getPurchase() got null owned items list");
                        e_2 errorResult = w_2.h;
                        validation = new ResultBuilder(errorResult, 54);
                    } else {
                        int responseCode = p_2.a("BillingClient", ownedItems);
                        String debugMessage = p_2.c("BillingClient", ownedItems);
                        // The response code and debug message read from the Bundle become the
                        // result that is reported when the code is nonzero.
                        ResultBuilder resultBuilder = e_2.a();
                        resultBuilder.code = responseCode;
                        resultBuilder.value = debugMessage;
                        e_2 billingResult = resultBuilder.build();
                        if (responseCode != 0) {
                            p_2.e("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            validation = new ResultBuilder(billingResult, 23);
                        } else if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            p_2.e("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            e_2 errorResult = w_2.h;
                            validation = new ResultBuilder(errorResult, 55);
                        } else if (ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST") == null) {
                            p_2.e("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                            e_2 errorResult = w_2.h;
                            validation = new ResultBuilder(errorResult, 56);
                        } else if (ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST") == null) {
                            p_2.e("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                            e_2 errorResult = w_2.h;
                            validation = new ResultBuilder(errorResult, 57);
                        } else if (ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST") == null) {
                            p_2.e("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                            e_2 errorResult = w_2.h;
                            validation = new ResultBuilder(errorResult, 58);
                        } else {
                            // Only when every check passes does validation carry w_2.i, the result
                            // that the comparison below treats as success.
                            validation = new ResultBuilder(w_2.i, 1);
                        }
                    }
                    e_2 validationResult = (e_2) validation.value;
                    e_2 okResult = w_2.i;
                    // The comparison is by reference, so only the w_2.i instance itself counts as
                    // success.
                    if (validationResult != okResult) {
                        billingClient.f(u_2.a(validation.code, 9, validationResult));
                        purchasesResult = new y_2(validationResult, null);
                        break;
                    }
                    ArrayList stringArrayList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList stringArrayList2 = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList stringArrayList3 = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean emptyToken = false;
                    // The three lists are read in parallel by index, driven by the purchase data
                    // list. The item and signature lists must have at least as many entries, or
                    // get throws IndexOutOfBoundsException.
                    for (int index = 0; index < stringArrayList2.size(); index++) {
                        String purchaseData = (String) stringArrayList2.get(index);
                        String signature = (String) stringArrayList3.get(index);
                        p_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf((String) stringArrayList.get(index))));
                        try {
                            Purchase purchase = new Purchase(purchaseData, signature);
                            // A purchase whose b() value is empty or null is still added to the
                            // list. It only sets a flag, so the problem is reported once per page
                            // after the loop.
                            if (TextUtils.isEmpty(purchase.b())) {
                                p_2.e("BillingClient", "BUG: empty/null token!");
                                emptyToken = true;
                            }
                            arrayList2.add(purchase);
                        } catch (JSONException e2) {
                            // Data that fails to parse as JSON aborts the whole query, not just
                            // this purchase: the labelled break leaves the paging loop with an
                            // error result and no list.
                            p_2.f("BillingClient", "Got an exception trying to decode the purchase!", e2);
                            e_2 decodeError = w_2.h;
                            billingClient.f(u_2.a(51, 9, decodeError));
                            purchasesResult = new y_2(decodeError, null);
                            break purchaseLoop;
                        }
                    }
                    if (emptyToken) {
                        billingClient.f(u_2.a(26, 9, w_2.h));
                    }
                    // A null or empty token ends paging with success and every purchase gathered
                    // so far; otherwise the loop requests the next page with this token. For
                    // example, pages of 3 and 2 purchases, the second without a token, give one
                    // list of 5.
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    p_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new y_2(okResult, arrayList2);
                        break;
                    }
                }
                // A non-null list means paging finished normally. Every failure path above stores
                // null, and the listener then receives the failure result with h_2.v in place of a
                // list.
                List list = (List) purchasesResult.r_2;
                if (list != null) {
                    ((c_2) this.argument).b((e_2) purchasesResult.s, list);
                } else {
                    c_2 listener = (c_2) this.argument;
                    e_2 billingResult2 = (e_2) purchasesResult.s;
                    com.google.android.gms.internal.play_billing.c_2 immutableList = com.google.android.gms.internal.play_billing.e_2.s;
                    listener.b(billingResult2, com.google.android.gms.internal.play_billing.h_2.v);
                }
                // The listener is the only channel for the billing outcome, so this path always
                // returns null.
                return null;
        }
    }
}
