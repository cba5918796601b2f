package com.garrilix.home.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.moengage.inbox.core.model.InboxMessage
import com.garrilix.home.presentation.data.model.InboxRichPush
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class InboxFragment : BaseFragment() {

    /**
     * Each typeString differs from its constant's name (IMAGECAROUSEL vs "imageCarousel"), so
     * matching must compare against typeString, not name or valueOf().
     */
    enum class MessageType(val typeString: String) {
        STYLIZED_BASIC("stylizedBasic"),
        IMAGECAROUSEL("imageCarousel"),
        IMAGEBANNERTEXT("imageBannerText");
    }

    // Helpers that re-invoke the fragment's composables with their captured
    // arguments when a recompose scope restarts.
    private companion object {

        /**
         * Each helper forwards its captured arguments unchanged and ORs bit 0 into the changed
         * flags before updateChangedFlags. Compose reads that low bit as a forced recomposition,
         * so the restarted call is not skipped. The trailing Int parameter is never read.
         */
        private fun restartInboxScreen(fragment: InboxFragment, inboxMessages: List<InboxMessage>, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.InboxScreen(inboxMessages, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartDateView(fragment: InboxFragment, message: InboxMessage, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.DateView(message, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartImageView(fragment: InboxFragment, url: String, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.ImageView(url, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartMessageHTMLView(fragment: InboxFragment, html: String, fontSize: Float, textColor: Long, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.MessageHTMLView(html, fontSize, textColor, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartMessageView(fragment: InboxFragment, message: String, read: Boolean, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.MessageView(message, read, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartRepeatShimmerItem(fragment: InboxFragment, index: Int, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.RepeatShimmerItem(index, composer, updateChangedFlags(i or 1))
            return Unit
        }

        /**
         * Here i3 carries the changed flags and is the only value ORed with 1. The i4 value is
         * passed through untouched as the last argument, so the two must not be swapped.
         */
        private fun restartShimmerEffect(fragment: InboxFragment, modifier: Modifier, i: Int, f: Float, i2: Int, i3: Int, i4: Int, composer: Composer, i5: Int): kotlin.Unit {
            fragment.ShimmerEffect(modifier, i, f, i2, composer, updateChangedFlags(i3 or 1), i4)
            return Unit
        }

        private fun restartShowNormalText(fragment: InboxFragment, message: InboxMessage, body: Function0<kotlin.Unit>, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.ShowNormalText(message, body, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartShowScreenLoading(fragment: InboxFragment, showProgressDialog: MutableState<Boolean>, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.ShowScreenLoading(showProgressDialog, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartShowStyledText(fragment: InboxFragment, message: InboxMessage, payload: InboxRichPush, body: Function0<kotlin.Unit>, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.ShowStyledText(message, payload, body, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartTextViewKzDma1s(fragment: InboxFragment, modifier: Modifier, text: String, textColor: Long, style: Int, maxLines: Int, fontSize: Long, align: Int, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.TextView_KzDma1s(modifier, text, textColor, style, maxLines, fontSize, align, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartTextViewQFjXxE8(fragment: InboxFragment, text: String, borderColor: Int, hPadding: Int, vPadding: Int, color: Long, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.TextView_qFjXxE8(text, borderColor, hPadding, vPadding, color, composer, updateChangedFlags(i or 1))
            return Unit
        }

        private fun restartTitleView(fragment: InboxFragment, title: String, i: Int, composer: Composer, i2: Int): kotlin.Unit {
            fragment.TitleView(title, composer, updateChangedFlags(i or 1))
            return Unit
        }

        /**
         * T is erased, so the cast is unchecked and any Throwable, including checked ones, is
         * thrown as is. The function never returns. The RuntimeException return type lets a call
         * site write "throw rethrow(e)" for flow analysis.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
