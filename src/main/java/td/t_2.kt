package td

/** The Node.js project ScreenContentLambda4 kind 18 builds: the folder found in the picked directory (joined, guess). */
typealias t_2 = com.brimevo.util.DetectedProject
