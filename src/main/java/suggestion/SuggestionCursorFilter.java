/*
 * A Filter that feeds search suggestions to its adapter, which it casts to c3_2. performFiltering
 * runs the query through c3_2.g, publishResults hands a new cursor to c3_2.b, and
 * convertResultToString turns a chosen row into text through c3_2.c. The adapter field must be set
 * before any of these run.
 */
package suggestion;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.c3_2;

public final class SuggestionCursorFilter extends Filter {
    public SuggestionAdapterBase adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return ((c3_2) this.adapter).c((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        c3_2 suggestionsAdapter = (c3_2) this.adapter;
        View view = suggestionsAdapter.B;
        // A null constraint is queried as the empty string.
        CharSequence query = constraint == null ? "" : constraint;
        Cursor queried = null;
        // 0 is View.VISIBLE, so the query runs only while both the view and its window are
        // visible; otherwise the result is empty with a count of 0.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                queried = suggestionsAdapter.g(suggestionsAdapter.C, query.toString());
                if (queried != null) {
                    // getCount is called inside the try so that a failure while counting is also
                    // caught, logged and turned into an empty result.
                    queried.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                queried = null;
            }
            cursor = queried;
        } else {
            cursor = null;
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        SuggestionAdapterBase suggestionAdapterBase = this.adapter;
        Cursor cursor = suggestionAdapterBase.cursor;
        Object obj = filterResults.values;
        // Null results and the cursor already held are ignored, so a failed or hidden query keeps
        // the current suggestions.
        if (obj != null && obj != cursor) {
            c3_2 suggestionsAdapter = (c3_2) suggestionAdapterBase;
            suggestionsAdapter.b((Cursor) obj);
        }
    }
}
