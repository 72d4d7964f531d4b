// Stand-in for Coil (minified b7.h_2 = ImageRequest.Builder): the same type as coil.request.ImageRequest.Builder.
package b7

typealias h_2 = coil.request.ImageRequest.Builder
