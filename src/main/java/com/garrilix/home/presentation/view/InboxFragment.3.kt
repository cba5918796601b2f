package com.garrilix.home.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.moengage.inbox.core.model.InboxMessage
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InboxFragment : BaseFragment() {

    @Composable
    fun ShowNotificationsEmptyView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_notifcation_empty),
                contentDescription = "",
                modifier = Modifier.padding(top = 80.dp)
            )

            Text(
                text = stringResource(R.string.notifications_not_available),
                color = MaterialTheme.colors.onSurface,
                style = TextStyle(
                    color = Color(0xFF111111),
                    fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(R.dimen.dimen_20dp).value.sp
                ),
            )
        }
    }


    @Composable
    fun InboxScreen(inboxMessages: MutableList<InboxMessage>) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(80.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 80.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    items(inboxMessages) { data ->
                        val dateAndTime = DateUtils.convertTimestampTODate(
                            data.dateTime.time, DateUtils.DATE_MM_DD_YYYY
                        )
                        // The fourth lambda does nothing. The trailing lambda records the click.
                        ListItemRow(data.title.toString(),
                            dateAndTime,
                            data.tags.firstOrNull(),
                            {  }) {
                            // Each tap launches its own coroutine on the main dispatcher. It is
                            // not bound to this composable, so it is not cancelled when the screen
                            // leaves composition.
                            CoroutineScope(Dispatchers.Main).launch {
                                getViewModel().trackMessageClick(data)
                            }
                        }
                    }
                }

            }
            // Reading through the delegate subscribes this composable, so the spinner shows and
            // hides as the loading state changes.
            val isLoading by getViewModel().isLoading()
            if (isLoading) {
                // Declared after the list inside the outer Box, so the spinner is drawn on top of
                // the messages rather than replacing them.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.Center),
                        color = Color(0xFFFFB600),
                    )
                }
            }
        }
    }

}
