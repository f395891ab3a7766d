/*
 * Backs a RecyclerView of library books. Each bound row shows the book's name and description. A
 * tap puts the tapped book into a Bundle as the "book" parcel and starts BookDetails with it
 * through ComponentUtils. The row count and each bound item both come from the shared list.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.library.BookDetails;
import com.lanraren.genesync.storage.library.Result;
import com.elnebex.lib.utility.ComponentUtils;

import java.util.List;

/**
 * Library book rows (name and description). A tap opens BookDetails with the book as the "book"
 * parcel. The list is held by reference, so Library's in-place changes show after a notify call.
 */
public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.BookViewHolder> {
    private final Context context;
    /**
     * Not copied, so getItemCount and taps see whatever the list holds now, and a change made
     * without a notify call leaves the shown rows stale.
     */
    private final List<Result> list;

    public LibraryAdapter(Context context, List<Result> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.library_book_row, parent, false);
        return new BookViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        // The row text is taken from the item at bind time; the tap listener below looks up its
        // item again when the row is tapped.
        Result book = list.get(position);
        holder.bookName.setText(book.getEbookName());
        holder.desc.setText(book.getEbookDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time: a search may have reordered the list since binding.
                int current = holder.getBindingAdapterPosition();
                // NO_POSITION (-1) means the row is no longer tied to an item, for example after a
                // removal, so the tap is dropped instead of indexing the list with -1.
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                Bundle bundle = new Bundle();
                // putParcelable requires Result to implement Parcelable, and "book" is the key the
                // receiving screen has to read.
                bundle.putParcelable("book", list.get(current));
                ComponentUtils.startAnotherActivity(context, BookDetails.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        TextView bookName;
        TextView desc;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookName = (TextView) itemView.findViewById(R.id.book_name);
            desc = (TextView) itemView.findViewById(R.id.desc);
        }
    }
}
