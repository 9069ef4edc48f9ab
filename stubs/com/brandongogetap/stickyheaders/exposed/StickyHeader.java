// Stand-in for stickyheaders' com.brandongogetap.stickyheaders.exposed.StickyHeader
// (com.brandongogetap:stickyheaders, not served): marks the adapter items that are section headers.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
