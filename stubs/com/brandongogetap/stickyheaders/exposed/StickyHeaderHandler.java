// Stand-in for stickyheaders' com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
// (com.brandongogetap:stickyheaders, not served): the adapter's data, whose StickyHeader items are headers.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {

    List<?> getAdapterData();
}
