// Stand-in for stickyheaders' com.brandongogetap.stickyheaders.StickyLayoutManager
// (com.brandongogetap:stickyheaders, not served): a vertical LinearLayoutManager over the handler's data.
// It lays the list out as a plain list (headers scroll with their rows; none is pinned above the list).
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener;

import java.util.ArrayList;
import java.util.List;

public class StickyLayoutManager extends LinearLayoutManager {

    private final StickyHeaderHandler headerHandler;
    private StickyHeaderListener listener;
    private boolean elevateHeaders = true;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        this(context, VERTICAL, false, headerHandler);
    }

    public StickyLayoutManager(Context context, int orientation, boolean reverseLayout, StickyHeaderHandler headerHandler) {
        super(context, orientation, reverseLayout);
        this.headerHandler = headerHandler;
    }

    /**
     * The listener is never called here, while the library calls it as headers pin and unpin.
     */
    public void setStickyHeaderListener(StickyHeaderListener listener) {
        this.listener = listener;
    }

    public void elevateHeaders(boolean elevateHeaders) {
        this.elevateHeaders = elevateHeaders;
    }

    /** The adapter positions of the header items. */
    public List<Integer> getHeaderPositions() {
        List<Integer> positions = new ArrayList<>();
        List<?> data = headerHandler.getAdapterData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof StickyHeader) positions.add(i);
            }
        }
        return positions;
    }
}
