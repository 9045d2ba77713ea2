// Stand-in for the ExpandableTextView library (not served by any registry): only the members this app calls.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
