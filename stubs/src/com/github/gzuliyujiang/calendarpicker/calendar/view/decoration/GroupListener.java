// Stand-in for the AndroidPicker calendar picker (not served by any registry): the group-name callback its
// in-tree sticky decoration needs.
package com.github.gzuliyujiang.calendarpicker.calendar.view.decoration;

public interface GroupListener {

    String getGroup(int position);
}
