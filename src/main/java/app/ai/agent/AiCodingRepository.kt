package app.ai.agent

/** The AI coding sessions' repository, as the fetch/store frames name it: [ProjectStorage]. */
typealias AiCodingRepository = ProjectStorage
