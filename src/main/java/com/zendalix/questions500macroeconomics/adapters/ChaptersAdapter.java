package com.zendalix.questions500macroeconomics.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.interfaces.RecyclerViewClickListener;
import com.zendalix.questions500macroeconomics.models.HeaderSection;
import com.zendalix.questions500macroeconomics.models.ItemSection;
import com.zendalix.questions500macroeconomics.models.QuestionsModel;

import java.util.ArrayList;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Adapter for a sticky-header list in which each HeaderSection is one section and its item
 * sections are the rows beneath it.
 */
public class ChaptersAdapter extends SectioningAdapter {
    private final Context mContext;
    private final ArrayList<HeaderSection> headerSectionArrayList;
    private final DBAssetsHelper dbAssetsHelper;
    private ArrayList<QuestionsModel> questionsModelArrayList;
    private final RecyclerViewClickListener recyclerViewClickListener;
    private ItemSection itemSection;
    private HeaderSection headerSection;

    public ChaptersAdapter(Context mContext, ArrayList<HeaderSection> headerSectionArrayList, DBAssetsHelper dbAssetsHelper,
                           RecyclerViewClickListener recyclerViewClickListener) {

        this.mContext = mContext;
        this.headerSectionArrayList = headerSectionArrayList;
        this.dbAssetsHelper = dbAssetsHelper;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public int getNumberOfSections() {
        // There is one section per HeaderSection. An empty list gives an empty view with no
        // headers.
        return headerSectionArrayList.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section shows a header, so onBindHeaderViewHolder runs for every index in
        // headerSectionArrayList.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // The row count is read from the model on each call. Changes to a section's item list show
        // up only after the adapter is notified.
        return headerSectionArrayList.get(sectionIndex).getItemSections().size();
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View root = inflater.inflate(R.layout.row_item_chapters, parent, false);
        // There is a single item view type, so onBindItemViewHolder can always cast to
        // ChapterViewHolder.
        return new ChapterViewHolder(root);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View root = inflater.inflate(R.layout.row_header_chapters, parent, false);
        // There is a single header view type, so onBindHeaderViewHolder can always cast to
        // PartViewHolder.
        return new PartViewHolder(root);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // The ghost header is a plain View that wraps its content. The sticky-header library uses
        // it as a placeholder where a header scrolls out of the list.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    /**
     * Binds chapter items to views with the
     * `row_item_chapters` layout. These are the individual
     * entries below a section header.
     *
     * @param viewHolder   the view holder
     * @param sectionIndex the section of the item (0..<getNumberOfSections())
     * @param itemIndex    the index within the section of the
     *                     item (0..<getNumberOfItemsInSection(sectionIndex))
     * @param itemType     the item type
     */
    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
        // The text spans two lines. For example, pID 3, name "Inflation" and count "(171 -230)"
        // give "Chapter 3 - Inflation" followed by "Questions (171 -230)".
        holder.tvItemName.setText("Chapter " + headerSectionArrayList.get(sectionIndex).getItemSections().get(itemIndex).getpID() + " - " +
                headerSectionArrayList.get(sectionIndex).getItemSections().get(itemIndex).getqName() + "\n" + "Questions " +
                headerSectionArrayList.get(sectionIndex).getItemSections().get(itemIndex).getQuestionCount());

        // A new listener is attached on every bind, so a recycled view always reports the section
        // and item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indices are the values captured at bind time. The "item" tag lets the
                // receiver tell this click source apart from others.
                recyclerViewClickListener.recyclerViewListClicked(view, sectionIndex, itemIndex, "item");
            }
        });
    }

    /**
     * Binds HeaderSection to views with the
     * `row_header_chapters` layout. These are the header of each
     * section.
     *
     * @param viewHolder   the view holder
     * @param sectionIndex the index of the section being bound to the header (0..<getNumberOfSections())
     * @param headerType   the header type (0..<getNumberOfHeaderTypesForSection)
     */
    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        // This is stored in a field and overwritten on every header bind, so it holds only the
        // header bound last.
        headerSection = headerSectionArrayList.get(sectionIndex);
        ((PartViewHolder) viewHolder).tvHeaderName.setText(headerSection.getShortName());
        // A header tap reports the whole section, with no item, as the "header" type.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerViewClickListener.recyclerViewListClicked(view, sectionIndex, -1, "header");
            }
        });
    }

    public class ChapterViewHolder extends ItemViewHolder {
        TextView tvItemName;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            // get the reference of item view's
            tvItemName = itemView.findViewById(R.id.tvItemName);
        }
    }

    public class PartViewHolder extends HeaderViewHolder {
        TextView tvHeaderName;

        public PartViewHolder(View itemView) {
            super(itemView);
            tvHeaderName = itemView.findViewById(R.id.tvHeaderName);
        }
    }

}
