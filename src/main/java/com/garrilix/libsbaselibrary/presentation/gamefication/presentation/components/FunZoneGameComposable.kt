/*
 * Shows a heading above a horizontally scrolling, snapping strip of game cards, drawn inside
 * AppTheme for the given language. FunZoneGameCompose wraps each FunZone in a clickable Surface
 * that passes the tapped item back through clickEvent, and draws the card with FunZoneCard.
 * FunZoneCard reads its colours, texts and image straight from the item, with colours and image
 * given as resource ids. One list state is shared by the LazyRow and its snap fling behaviour.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.FunZone
import com.garrilix.libsbaselibrary.theme.AppTheme

/**
 * Surface with onClick is an experimental Material API and rememberSnapFlingBehavior is an
 * experimental foundation API, so both opt-ins are needed.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun FunZoneGameCompose(
    language:String,
    funZoneItems: ArrayList<FunZone>,
    clickEvent: (FunZone) -> Unit
) {
    // The same state goes to the LazyRow and to the snap fling behaviour, so snapping works on the
    // real scroll position; remembering it keeps that position across recompositions.
    val listState = rememberLazyListState()

    AppTheme(language = language) {
        Column {

            Text(
                text = stringResource(id = R.string.lbl_play_other_games),
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 20.dp
                    ),
                style = MaterialTheme.typography.body1.copy(
                    fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded_demibold, FontWeight.W600)),
                ),
            )
            // The 20dp content padding applies on all four sides, so the first and last cards sit
            // 20dp in from the edges, and cards are 10dp apart.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                flingBehavior = rememberSnapFlingBehavior(listState),
                contentPadding = PaddingValues(20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One card is drawn per list entry, in list order. With no key given, items are
                // tracked by index, and an empty list leaves only the heading.
                items(funZoneItems) { item ->
                    Surface(
                        onClick = {
                            clickEvent(item)
                        },
                    ) {
                        // fillParentMaxWidth makes each card as wide as the row's viewport, so
                        // about one card is visible at a time and snapping settles on a single
                        // card.
                        FunZoneCard(
                            funZone = item,
                            modifier = Modifier.fillParentMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun FunZoneCard(funZone: FunZone, modifier: Modifier = Modifier) {
    // Rounds the corners by 10 percent of the card's size and fills it with the item's colour
    // resource, with no elevation shadow.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10),
        color = colorResource(id = funZone.color),
        elevation = 0.dp
    ) {
        // The caller's modifier is applied again here, so a width modifier passed in affects both
        // the Surface and the Row. The row is held at 120dp tall, with 15dp of inner padding.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(120.dp)
                .wrapContentHeight()
                .padding(15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The text column takes 70% of the row's width; SpaceBetween pushes the image to the
            // far end of the remaining space.
            Column(
                modifier = Modifier.fillMaxWidth(0.7f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title, subtitle or caption falls back to an empty string. The title uses
                // textColorHeader, while the two lines below it use textColor.
                Text(
                    text = funZone.title ?: "",
                    color = colorResource(id = funZone.textColorHeader),
                    style = MaterialTheme.typography.h1
                )

                Spacer(modifier = Modifier.size(10.dp))

                Text(
                    text = funZone.subtitle ?: "",
                    color = colorResource(id = funZone.textColor),
                    style = MaterialTheme.typography.subtitle2.copy(
                        fontWeight = FontWeight.W700
                    )
                )

                Spacer(modifier = Modifier.size(10.dp))

                Text(
                    text = funZone.caption ?: "",
                    color = colorResource(id = funZone.textColor),
                    style = MaterialTheme.typography.caption.copy(
                        fontWeight = FontWeight.W600
                    )
                )
            }

            // The image comes from the item's drawable resource and is fixed at 76dp square.
            Image(
                painter = painterResource(id = funZone.image),
                contentDescription = "Spin Wheel Icon",
                modifier = Modifier
                    .size(76.dp)
            )
        }
    }
}
