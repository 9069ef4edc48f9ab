// Stand-in for stickyheaders' com.brandongogetap.stickyheaders.exposed.StickyHeaderListener
// (com.brandongogetap:stickyheaders, not served): told when a header view is pinned and unpinned.
package com.brandongogetap.stickyheaders.exposed;

import android.view.View;

public interface StickyHeaderListener {

    void headerAttached(View headerView, int adapterPosition);

    void headerDetached(View headerView, int adapterPosition);
}
