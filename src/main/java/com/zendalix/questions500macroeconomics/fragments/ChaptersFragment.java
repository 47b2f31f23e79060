/*
 * Shows the chapter list as a sticky-header RecyclerView built from the asset database, and locks
 * every section after the first behind an in-app purchase. onCreateView opens DBAssetsHelper, then
 * initView reads the header and item rows, gives each item a question-range label, groups the
 * items under their headers and passes the grouped list to ChaptersAdapter. Taps come back through
 * recyclerViewListClicked. Section 0 always opens, while other sections open only when the
 * "isPurchased" preference is true; otherwise the billing flow starts. A purchase that is consumed
 * successfully sets that preference, and clickPerform loads the questions and starts
 * ChapterDetailActivity.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.activities.ChapterDetailActivity;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.adapters.ChaptersAdapter;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.interfaces.RecyclerViewClickListener;
import com.zendalix.questions500macroeconomics.models.HeaderSection;
import com.zendalix.questions500macroeconomics.models.ItemSection;
import com.zendalix.questions500macroeconomics.models.QuestionsModel;
import com.zendalix.questions500macroeconomics.utilities.Functions;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class ChaptersFragment extends Fragment implements RecyclerViewClickListener {
    /**
     * Static, so it holds the helper from the most recent onCreateView for every instance and for
     * other classes; each view recreation replaces it.
     */
    public static DBAssetsHelper dbAssetsHelper;
    @BindView(R.id.rvChapters)
    RecyclerView rvChapters;
    /**
     * Header rows from the database; after initView each one carries its own item list, and
     * clickPerform uses the adapter's section and item positions as direct indexes into this list.
     */
    ArrayList<HeaderSection> headerSectionArrayList = new ArrayList<>();
    /**
     * Flat list of all item rows before grouping; its order is what the range labels in initView
     * are matched against.
     */
    ArrayList<ItemSection> tempItemSectionArrayList = new ArrayList<>();

    /*Purchase Stuff*/
    private BillingClient billingClient;
    String base64EncodedPublicKey="YOUR_BASE64_ENCODED_PUBLIC_KEY";
    public static final int RC_REQUEST = 10001;
    /**
     * Single product id requested as an INAPP sku in initInAppPurchase40.
     */
    String SKU1 = "500_questions_ap_macroeconomics";
    boolean mIsPremium = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapters, container, false);
        ButterKnife.bind(this, view);
        // Must exist before initView, which reads headers, items and later questions through it.
        dbAssetsHelper = new DBAssetsHelper(getActivity());
        initView(view);

        Log.d("TAG", "onCreateView: "+Functions.getBooleanPrefData("isPurchased",getActivity()));


        HomeActivity.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });

        return view;
    }

    /**
     * Creates a new BillingClient and assigns it to the field, connects, queries details for SKU1
     * and launches the purchase flow on the result; the outcome returns through the
     * PurchasesUpdatedListener into handlePurchase.
     */
    private void initInAppPurchase40() {


        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                // Only an OK result with a non-null list is processed; cancel and error codes fall
                // through with no change, so the section stays locked and another tap starts
                // billing again.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                } else {
                }

            }
        };


        // requireContext throws IllegalStateException if the fragment is no longer attached to a
        // context.
        billingClient = BillingClient.newBuilder(requireContext())

                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // Connection is asynchronous; the sku query is issued only from the setup callback and
        // only when setup reports OK, otherwise nothing further happens.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    List<String> skuList = new ArrayList<>();
                    skuList.add(SKU1);

                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    // Process the result.
                                    if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                                        return;
                                    }

                                    Log.d("TAG", "onSkuDetailsResponse: "+skuDetailsList.size());
                                    Log.d("TAG", "onSkuDetailsResponse: "+billingResult.getResponseCode());
                                    // Only the first detail is used; the query asked for one sku.
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                     // requireActivity throws IllegalStateException if the
                                     // fragment has detached before this asynchronous reply
                                     // arrives.
                                     billingClient.launchBillingFlow(requireActivity(),billingFlowParams);

                                }
                            });



                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }


    /**
     * Only purchases in PURCHASED state go on; any other state returns without consuming or
     * setting the flag.
     */
    void handlePurchase(Purchase purchase) {
        // Purchase delivered by the PurchasesUpdatedListener.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // The purchase token is consumed, and the unlock is recorded only when consumption reports
        // OK.
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.d("TAG", "onConsumeResponse: "+s);
                    // This is the flag recyclerViewListClicked checks, so later taps on locked
                    // sections go straight to clickPerform.
                    Functions.setBooleanPrefData("isPurchased",true,requireContext());

                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client stays null until a locked section has been tapped, hence the check before
        // ending the connection.
        if(billingClient!=null){
            billingClient.endConnection();
        }
    }

    private void initView(View view) {
        setView();


        // Both lists are replaced with fresh database reads each time the view is built.
        headerSectionArrayList = dbAssetsHelper.getHeaderSection();
        tempItemSectionArrayList = dbAssetsHelper.getItemSection();




        // Labels are matched by position: item 0 gets "(1 - 70)", item 1 "(71 - 170)", up to item
        // 6 with "(441 - 500)".
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("(1 - 70)");
        arrayList.add("(71 - 170)");
        arrayList.add("(171 -230)");
        arrayList.add("(231 - 315)");
        arrayList.add("(316 - 420)");
        arrayList.add("(421 - 440)");
        arrayList.add("(441 - 500)");
        // Labels are applied only when there are exactly seven items; any other count leaves every
        // item unlabelled instead of shifting ranges onto the wrong items.
        if (tempItemSectionArrayList.size() == arrayList.size()) {

            for (int i = 0; i < tempItemSectionArrayList.size(); i++) {
                tempItemSectionArrayList.get(i).setQuestionCount(arrayList.get(i));
            }

        }

        // For each header, the items whose iCaseId equals the header's pId are collected in their
        // original order; a header with no match gets an empty list.
        for (int i = 0; i < headerSectionArrayList.size(); i++) {

            ArrayList<ItemSection> itemindiArrayList = new ArrayList<>();
            for (int j = 0; j < tempItemSectionArrayList.size(); j++) {
                if (headerSectionArrayList.get(i).getpId() == tempItemSectionArrayList.get(j).getiCaseId()) {
                    itemindiArrayList.add(tempItemSectionArrayList.get(j));
                }
            }
            headerSectionArrayList.get(i).setItemSections(itemindiArrayList);
        }

        // StickyHeaderLayoutManager keeps the current section header pinned at the top while its
        // items scroll.
        StickyHeaderLayoutManager layoutManager = new StickyHeaderLayoutManager();
        rvChapters.setLayoutManager(layoutManager);
        // This fragment is passed as the click listener, so adapter taps return to
        // recyclerViewListClicked with section and item positions.
        ChaptersAdapter adapter = new ChaptersAdapter(getActivity(), headerSectionArrayList, dbAssetsHelper, this);
        rvChapters.setAdapter(adapter);
        rvChapters.setHasFixedSize(true);
        Log.d("headerSection", "init: " + headerSectionArrayList.size());
        Log.d("headerSection", "init: " + tempItemSectionArrayList.size());
        for (int i = 0; i < headerSectionArrayList.size(); i++) {
            Log.d("headerSection", "initView: " + i + " : " + headerSectionArrayList.get(i).getItemSections().size());
        }
    }

    /**
     * Sets the HomeActivity toolbar views, which are static fields: title "chapters", menu shown,
     * back, info and eye removed, stopwatch invisible but still taking space.
     */
    private void setView() {
        HomeActivity.tvTitle.setText(getActivity().getResources().getString(R.string.chapters));
        HomeActivity.ivStopWatch.setVisibility(View.INVISIBLE);

        HomeActivity.ivInfo.setVisibility(View.GONE);
        HomeActivity.ivBack.setVisibility(View.GONE);
        HomeActivity.ivEye.setVisibility(View.GONE);
        HomeActivity.ivMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Example: tapping section 2 without a purchase calls initInAppPurchase40 and opens nothing;
     * after a successful consume sets the flag, the next tap on section 2 calls clickPerform.
     */
    @Override
    public void recyclerViewListClicked(View v, int sectionPosition, int itemPosition, String type) {
        Log.d("showPosition", "recyclerViewListClicked: section :" + sectionPosition);
        Log.d("showPosition", "recyclerViewListClicked: item : " + itemPosition);


        if (sectionPosition>0){
            if (Functions.getBooleanPrefData("isPurchased", getActivity()))
                clickPerform(sectionPosition, itemPosition, type);
            else
                initInAppPurchase40();
        }
        else{
             clickPerform(sectionPosition, itemPosition, type);

        }



    }


    /**
     * A type equal to "item", ignoring case, opens one item's questions by GroupNo; any other type
     * is treated as a header tap and loads the whole section by CaseID.
     */
    private void clickPerform(int sectionPosition, int itemPosition, String type) {
        if (type.equalsIgnoreCase("item")) {
            ArrayList<QuestionsModel> questionsArrayList = dbAssetsHelper.getQuestions(headerSectionArrayList.get(sectionPosition).getItemSections().get(itemPosition).getpID(), "GroupNo");
            // Nothing starts when the query returns null or no questions.
            if (questionsArrayList != null && questionsArrayList.size() > 0) {
                // iNo is shown one-based: an item with pID 3, name "X" and iNo 0 gives "Chapter
                // Quiz: 3. X, Passage 1".
                String examType = "Chapter Quiz: " + headerSectionArrayList.get(sectionPosition).getItemSections().get(itemPosition).getpID()
                        + ". " + headerSectionArrayList.get(sectionPosition).getItemSections().get(itemPosition).getqName()
                        + ", Passage " + (headerSectionArrayList.get(sectionPosition).getItemSections().get(itemPosition).getiNo() + 1);
                Log.d("examType", "clickPerform: " + examType);

                getActivity().startActivity(new Intent(getActivity(), ChapterDetailActivity.class)
                        .putExtra("questions", questionsArrayList)
                        .putExtra("title", headerSectionArrayList.get(sectionPosition).getItemSections().get(itemPosition).getqName())
                        .putExtra("type", examType)
                        .putExtra("from", "adapter")
                );

            }
        } else {

            // The header path builds "..., All Passages" as the type and uses the section name
            // plus its question count as the title.
            ArrayList<QuestionsModel> questionsArrayList1 = dbAssetsHelper.getQuestions(headerSectionArrayList.get(sectionPosition).getpId(), "CaseID");
            String examType = "Chapter Quiz: " + headerSectionArrayList.get(sectionPosition).getpId()
                    + ". " + headerSectionArrayList.get(sectionPosition).getName() + ", All Passages";
            Log.d("examType", "clickPerform: " + examType);
            if (questionsArrayList1 != null && questionsArrayList1.size() > 0) {
                getActivity().startActivity(new Intent(getActivity(), ChapterDetailActivity.class)
                        .putExtra("questions", questionsArrayList1)
                        .putExtra("title", headerSectionArrayList.get(sectionPosition).getName() + " " + headerSectionArrayList.get(sectionPosition).getQuestionCount())
                        .putExtra("from", "adapter")
                        .putExtra("type", examType)
                );

            }
        }
    }


}
