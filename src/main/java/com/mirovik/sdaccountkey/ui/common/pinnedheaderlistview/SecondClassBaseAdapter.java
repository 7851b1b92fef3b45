/*
 * Sectioned list adapter in which section i is the inner list at list.get(i). The constructor
 * rejects null arguments and subscribes to the outer ObservableList, so any change, insert, move
 * or remove there calls notifyDataSetChanged. Edits made inside an inner list do not reach this
 * callback. indexList is only stored here, for subclasses.
 */
package com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview;

import androidx.databinding.ObservableList;

import java.util.List;

/**
 * The index list view adapter
 *
 * @param <T1> the index(letter) type
 * @param <T2> the object type
 */
public abstract class SecondClassBaseAdapter<T1,T2>
    extends SectionedBaseAdapter{

    /**
     * The outer list's size is the section count, and its elements are the per-section item lists.
     */
    protected ObservableList<List<T2>> list;
    protected List<T1> indexList;

    public SecondClassBaseAdapter(List<T1> indexList,
                                  ObservableList<List<T2>> list){
        if(list==null)
            throw new IllegalArgumentException(
                "list can not be null.");
        if(indexList==null)
            throw new IllegalArgumentException(
                "indexList can not be null.");
        this.list = list;
        this.indexList = indexList;
        list.addOnListChangedCallback(new ObservableList
            .OnListChangedCallback<ObservableList<List<T2>>>() {
            @Override
            public void onChanged(ObservableList<List<T2>> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(
                ObservableList<List<T2>> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(
                ObservableList<List<T2>> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<List<T2>> sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<List<T2>> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A section's item count is the size of its inner list, so section has to be below
     * getSectionCount().
     */
    @Override
    public int getCountForSection(int section) {
        return list.get(section).size();
    }

    /**
     * On each call, writes the section, the position and the whole outer list to standard output
     * before returning the element.
     */
    @Override
    public Object getItem(int section, int position) {
        System.out.println("section="+section+", position="+position);
        System.out.println(list);
        return list.get(section).get(position);
    }

    @Override
    public int getSectionCount() {
        return list.size();
    }

    /**
     * Every item reports id 0.
     */
    @Override
    public long getItemId(int section, int position) {
        return 0;
    }
}
