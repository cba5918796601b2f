/*
 * Shows a heading and a horizontally scrolling row of cards, one for each FunZone in the list, and
 * reports which card was tapped. FunZoneGameCompose owns the list state and builds the row.
 * FunZoneCard draws a single item from that item's colour, text and image resource ids. Tapping a
 * card passes that same FunZone object back through clickEvent.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import androidx.compose.foundation.Image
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
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FunZoneGameCompose(language:String,
                       funZoneItems: ArrayList<FunZone>,
                       clickEvent:(FunZone) -> Unit,
) {
    // The same remembered state goes to both the LazyRow and the Snapper fling behaviour, so a
    // fling settles with a card lined up rather than stopping between two cards.
    val state = rememberLazyListState()
    AppTheme(language) {
        Column(modifier = Modifier,verticalArrangement = Arrangement.Top, horizontalAlignment  = Alignment.Start) {
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                text = stringResource(id = R.string.lbl_play_other_games),
                style = MaterialTheme.typography.body1.copy(
                    fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded_demibold, FontWeight.W600))
                ),
                )
            // The row has 20dp of content padding on every side and 10dp between cards, so the
            // first and last cards keep a 20dp margin from the edges.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(20.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                flingBehavior = rememberSnapperFlingBehavior(lazyListState = state)
            )
            {
                // Items are addressed by index into funZoneItems, and the click lambda reads the
                // item at that index when it fires. fillParentMaxWidth makes each card as wide as
                // the row's viewport, so the snapping fling moves about one card per swipe.
                items(funZoneItems.size) { index ->
                    Surface(onClick = { clickEvent(funZoneItems[index]) }) {
                        FunZoneCard(
                            funZone = funZoneItems[index],
                            modifier = Modifier
                                .fillParentMaxWidth()
                        );
                    }
                    }
                }
            }
        }
    }

@Composable
fun FunZoneCard(funZone: FunZone,modifier:Modifier = Modifier){
    // RoundedCornerShape(10) is a percentage of the shorter side, so a 120dp-tall card gets
    // corners of about 12dp. The background is the colour resource the item names.
    Surface(modifier = modifier
        .fillMaxWidth(),
        shape = RoundedCornerShape(10),
        color = colorResource(id = funZone.color),
        elevation = 0.dp

    ) {
        // The fixed 120dp height minus 15dp padding on top and bottom leaves 90dp for content,
        // which holds the 76dp image.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(120.dp)
                .wrapContentHeight()
                .padding(15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes 70% of the row's inner width. For example, 300dp leaves 210dp
            // for text, and SpaceBetween pushes the image to the far end.
            Column(
                modifier = Modifier.fillMaxWidth(0.7f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title, subtitle or caption is shown as an empty Text, so the spacers and
                // layout stay the same.
                Text(
                    text = funZone.title ?: "",
                    color = colorResource(id = funZone.textColorHeader),
                    style = MaterialTheme.typography.h1
                )
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = funZone.subtitle ?: "",
                    color = colorResource(id = funZone.textColor),
                    style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.W700)
                )
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = funZone.caption ?: "",
                    color = colorResource(id = funZone.textColor),
                    style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.W600)
                )
            }
            // Every card uses the same fixed content description, whatever image the item
            // supplies.
            Image(
                painter = painterResource(id = funZone.image),
                contentDescription = "Spin Wheel Icon",
                modifier = Modifier
                    .size(76.dp)
            )
        }
    }
}
