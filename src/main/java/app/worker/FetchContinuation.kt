/*
 * Suspending wrapper that passes its stored request to the accessor's delegates fetch.
 */
package app.worker

import app.request.FetchRequest

class FetchContinuation(private val manager: AppAccessor, private val request: FetchRequest) {
    suspend operator fun invoke() = manager.delegates.fetch(request)
}
