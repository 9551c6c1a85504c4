// Stand-in for CalendarView 1.x's ViewContainer: holds the views of one day cell or month header.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
