// Stand-in for Coil (minified b7.i_2 = ImageRequest): the same type as coil.request.ImageRequest.
package b7

typealias i_2 = coil.request.ImageRequest
