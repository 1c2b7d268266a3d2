/*
 * Callback that reports a tapped view together with its list position.
 */
package com.zalrelio.amandacernywall.Interface;

import android.view.View;

public interface ItemClickListener
{
    void onClick(View view, int position);
}
