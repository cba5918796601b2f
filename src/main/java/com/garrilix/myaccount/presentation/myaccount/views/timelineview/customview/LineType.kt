package com.garrilix.myaccount.presentation.myaccount.views.timelineview.customview

/** Which of a timeline marker's two lines show: BEGIN has no start line, END no end line, ONLYONE neither. */
enum class LineType {
    BEGIN, END, NORMAL, ONLYONE
}
