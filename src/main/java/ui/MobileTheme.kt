package ui

import app.agent2.SelectionComponents

/** The app's colours and section header as the compiled-form lambdas use them. */
object MobileTheme {
    /** A selected tab's icon and label (the app's primary colour). */
    @JvmField
    val accentColor: Long = SelectionComponents.colorText

    /** The indicator behind the selected tab. */
    @JvmField
    val indicatorColor: Long = SelectionComponents.colorMuted

    /** A section's title and subtitle (SelectionComponents.TitleSubtitleHeader). */
    @JvmStatic
    fun SectionHeader(title: String, subtitle: String, composer: w0.r_2, changed: Int) =
        SelectionComponents.TitleSubtitleHeader(title, subtitle, composer, changed)
}
