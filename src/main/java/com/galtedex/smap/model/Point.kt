/*
 * Immutable longitude/latitude pair stored as Float, used in setViewport lists.
 */
package com.galtedex.smap.model

class Point(val lng: Float, val lat: Float)
