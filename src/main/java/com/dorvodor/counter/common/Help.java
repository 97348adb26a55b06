/*
 * Help screen whose content text is the help_content string resource.
 */
package com.dorvodor.counter.common;

import com.dorvodor.common.HelpActivity;

public class Help extends HelpActivity {

    @Override
    public CharSequence getContentText() {
        return getString(StringIds.help_content);
    }

}
