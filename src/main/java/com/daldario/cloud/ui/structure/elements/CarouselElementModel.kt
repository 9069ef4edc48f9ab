package com.daldario.cloud.ui.structure.elements

/**
 * Determines an incoming carousel element.
 */
interface CarouselElementModel: IncomingElementModel
