/*
 * Models one competition row in the home menu as a leaf of BaseMenuSectionItem that never expands
 * and returns the menu filter unchanged. Its image, name and Compose row come from the wrapped
 * SportOffer. toggleCompetitionId uses the parent's already-selected children to decide whether a
 * tap adds, removes or replaces competition ids.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.runtime.Composable
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.models.MenuSportFilter

data class ChildMenuSectionItem(
   private val childItem: SportOffer,
   val name: String? = null,
   val selected: Boolean = false,
   val multiSelectionType: SelectionMode = SelectionMode.SINGLE_SELECT,
   val sectionType: HomeSection = HomeSection.SPECIAL,
   val favourite: Boolean = false,
   var matches: List<Long> = emptyList(),
   var sportIds: List<Long> = emptyList()
) : BaseMenuSectionItem(sportOffer = childItem) {
   override val isExpandable: Boolean
      get() = false

   override fun contentType(): Int {
      return 12
   }

   override fun itemKey(): Int = sportOffer.hashCode()

   override fun multiSelectionType(): SelectionMode = multiSelectionType

   fun competitionName() = name
      ?: sportOffer.name
      ?: sportOffer.competition?.name
      ?: "-"

   override val imageUrl: String
      get() {
         // Uses the competition id when it is above zero, and otherwise the offer id, so a
         // competition id of 0 and a missing competition both give the offer id.
         val extId = sportOffer.competition
            ?.let { it.id.takeIf { id -> id > 0 } ?: sportOffer.id }
            ?: sportOffer.id
         // A non-null name switches from the competition flag keyed by extId to the sport icon
         // keyed by the sport id.
         return if (name != null) {
            "https://cdn.offer-assets.example/public/img2023/svgs/ssport${sportOffer.sport.id}.svg"
         } else "https://cdn.offer-assets.example/static/images/flags/16x11/comp_${extId}.jpg"
      }

   override val isSelected: Boolean
         get() {
            return selected
         }

   override val isFavourite: Boolean
         get() {
            return favourite
         }

   override suspend fun innerItemsAdapter(): List<OfferItem>? = null

   override fun updateMenuFilter(filter: MenuSportFilter, toggledChild: ChildMenuSectionItem?) = filter

   override fun innerElements(): List<OfferItem>? = null

   @Composable
   override fun Content(click: (SportOffer) -> Unit, toggleFavourite: (SportOffer) -> Unit) {

      // The favourite toggle is shown only when nextStepPath starts with "matches"; a null path
      // hides it.
      return MenuFilterCompetitionRowItem(
         competitionHeader = this,
         isSelected = isSelected,
         isLive = isFavourite,
         imageUrl = imageUrl,
         isFirst = false,
         showFavorite = sportOffer.nextStepPath?.startsWith("matches") ?: false,
         toggleFavoriteCompetition = toggleFavourite,
         onCompetitionSelect = click
      )
   }

   /**
    * Returns the selected competition ids after toggling this competition.
    */
   fun toggleCompetitionId(selectedCompetitionIds: List<Long>, parent: BaseMenuSectionItem): List<Long> {

      // Keeps only the parent's children that are already selected. The first of them supplies the
      // reference match type and sport for the MULTI_SINGLE_SPORT_SELECT check.
      val filteredIds = parent.innerElements()
         ?.filterIsInstance<ChildMenuSectionItem>()
         ?.filter { child -> selectedCompetitionIds.contains(child.sportOffer.id) }

      val selectedIdsMatchTypeId = filteredIds?.firstOrNull()
         ?.sportOffer?.filter?.matchTypeId

      val selectedIdsSportId = filteredIds?.firstOrNull()
         ?.sportOffer?.filter?.sportIds?.firstOrNull()

      // An id that is already selected is removed whatever the mode, so [5, 7] toggled on 7 gives
      // [5].
      return when {
         // already selected: deselect
         selectedCompetitionIds.contains(sportOffer.id) ->
            selectedCompetitionIds - sportOffer.id
         // MULTI SELECT ELEMENTS
         multiSelectionType == SelectionMode.MULTI_SELECT ->
            selectedCompetitionIds + sportOffer.id

         multiSelectionType == SelectionMode.SINGLE_SELECT ->
            listOf(sportOffer.id)

         // MULTI SINGLE SPORT SELECT: same sport and match type 0 only
         multiSelectionType == SelectionMode.MULTI_SINGLE_SPORT_SELECT -> {
            // For example, take [5] where child 5 has sport 1 and match type 0. Toggling offer 7
            // with sport 1 and match type 0 gives [5, 7], but with match type 2 it gives [7]. When
            // no selected id is a child of the parent, the reference match type is null, so the
            // selection is replaced.
            if (selectedIdsSportId == sportOffer.filter.sportIds.firstOrNull() &&
               selectedIdsMatchTypeId == 0L &&
               sportOffer.filter.matchTypeId == 0L) {
               //allow adding to list only when the selected competitions have match type id 0
               selectedCompetitionIds + sportOffer.id

            } else listOf(sportOffer.id) // otherwise clean selection
         }

         else -> listOf(sportOffer.id)
      }
   }
}
