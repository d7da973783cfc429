/*
 * Maps a connection-type string to a typed value and back again. Each known string has its own
 * singleton subclass, and any other string is kept inside SdkUnknown instead of causing an error.
 * fromValue turns a string into an instance, value turns an instance back into the string, and
 * values() lists the known singletons. Because the class is sealed, a `when` over ConnectionType
 * can be exhaustive once it handles every object plus SdkUnknown.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * Callers can compare known cases with `==` or `is`, because each known case is a single object
 * instance.
 */
public sealed class ConnectionType {
    /**
     * This is the exact string fromValue matches against, so `fromValue(x.value)` gives back an
     * equal instance for every case, SdkUnknown included.
     */
    public abstract val value: kotlin.String

    public object AmazonQ : ConnectionType() {
        override val value: kotlin.String = "AMAZON_Q"
        /**
         * toString returns the Kotlin object name, for example "AmazonQ" rather than "AMAZON_Q",
         * so code that needs the matching string must read value, not toString.
         */
        override fun toString(): kotlin.String = "AmazonQ"
    }

    public object Athena : ConnectionType() {
        override val value: kotlin.String = "ATHENA"
        override fun toString(): kotlin.String = "Athena"
    }

    public object Bigquery : ConnectionType() {
        override val value: kotlin.String = "BIGQUERY"
        override fun toString(): kotlin.String = "Bigquery"
    }

    public object Databricks : ConnectionType() {
        override val value: kotlin.String = "DATABRICKS"
        override fun toString(): kotlin.String = "Databricks"
    }

    public object Documentdb : ConnectionType() {
        override val value: kotlin.String = "DOCUMENTDB"
        override fun toString(): kotlin.String = "Documentdb"
    }

    public object Dynamodb : ConnectionType() {
        override val value: kotlin.String = "DYNAMODB"
        override fun toString(): kotlin.String = "Dynamodb"
    }

    public object Git : ConnectionType() {
        override val value: kotlin.String = "GIT"
        override fun toString(): kotlin.String = "Git"
    }

    public object Hyperpod : ConnectionType() {
        override val value: kotlin.String = "HYPERPOD"
        override fun toString(): kotlin.String = "Hyperpod"
    }

    public object Iam : ConnectionType() {
        override val value: kotlin.String = "IAM"
        override fun toString(): kotlin.String = "Iam"
    }

    public object Mlflow : ConnectionType() {
        override val value: kotlin.String = "MLFLOW"
        override fun toString(): kotlin.String = "Mlflow"
    }

    public object Mysql : ConnectionType() {
        override val value: kotlin.String = "MYSQL"
        override fun toString(): kotlin.String = "Mysql"
    }

    public object Opensearch : ConnectionType() {
        override val value: kotlin.String = "OPENSEARCH"
        override fun toString(): kotlin.String = "Opensearch"
    }

    public object Oracle : ConnectionType() {
        override val value: kotlin.String = "ORACLE"
        override fun toString(): kotlin.String = "Oracle"
    }

    public object Postgresql : ConnectionType() {
        override val value: kotlin.String = "POSTGRESQL"
        override fun toString(): kotlin.String = "Postgresql"
    }

    public object Redshift : ConnectionType() {
        override val value: kotlin.String = "REDSHIFT"
        override fun toString(): kotlin.String = "Redshift"
    }

    public object S3 : ConnectionType() {
        override val value: kotlin.String = "S3"
        override fun toString(): kotlin.String = "S3"
    }

    public object Saphana : ConnectionType() {
        override val value: kotlin.String = "SAPHANA"
        override fun toString(): kotlin.String = "Saphana"
    }

    public object Snowflake : ConnectionType() {
        override val value: kotlin.String = "SNOWFLAKE"
        override fun toString(): kotlin.String = "Snowflake"
    }

    public object Spark : ConnectionType() {
        override val value: kotlin.String = "SPARK"
        override fun toString(): kotlin.String = "Spark"
    }

    public object Sqlserver : ConnectionType() {
        override val value: kotlin.String = "SQLSERVER"
        override fun toString(): kotlin.String = "Sqlserver"
    }

    public object Teradata : ConnectionType() {
        override val value: kotlin.String = "TERADATA"
        override fun toString(): kotlin.String = "Teradata"
    }

    public object Vertica : ConnectionType() {
        override val value: kotlin.String = "VERTICA"
        override fun toString(): kotlin.String = "Vertica"
    }

    public object Vpc : ConnectionType() {
        override val value: kotlin.String = "VPC"
        override fun toString(): kotlin.String = "Vpc"
    }

    public object WorkflowsMwaa : ConnectionType() {
        override val value: kotlin.String = "WORKFLOWS_MWAA"
        override fun toString(): kotlin.String = "WorkflowsMwaa"
    }

    /**
     * Holds any string fromValue does not recognise, so unexpected input is kept rather than
     * rejected. As a data class, two SdkUnknown instances with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectionType() {
        /**
         * The stored value is wrapped in the text, so SdkUnknown("FOO") prints as
         * "SdkUnknown(FOO)".
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive. For example, "ATHENA" returns Athena, while
         * "athena" or " ATHENA" falls to the else branch and returns a new SdkUnknown holding that
         * exact text. Every call in that branch creates a new instance, but equality still holds
         * because SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): ConnectionType = when (value) {
            "AMAZON_Q" -> AmazonQ
            "ATHENA" -> Athena
            "BIGQUERY" -> Bigquery
            "DATABRICKS" -> Databricks
            "DOCUMENTDB" -> Documentdb
            "DYNAMODB" -> Dynamodb
            "GIT" -> Git
            "HYPERPOD" -> Hyperpod
            "IAM" -> Iam
            "MLFLOW" -> Mlflow
            "MYSQL" -> Mysql
            "OPENSEARCH" -> Opensearch
            "ORACLE" -> Oracle
            "POSTGRESQL" -> Postgresql
            "REDSHIFT" -> Redshift
            "S3" -> S3
            "SAPHANA" -> Saphana
            "SNOWFLAKE" -> Snowflake
            "SPARK" -> Spark
            "SQLSERVER" -> Sqlserver
            "TERADATA" -> Teradata
            "VERTICA" -> Vertica
            "VPC" -> Vpc
            "WORKFLOWS_MWAA" -> WorkflowsMwaa
            else -> SdkUnknown(value)
        }

        /**
         * The list holds only the named objects, in declaration order. SdkUnknown never appears in
         * it, so a value obtained from fromValue may be missing from this list.
         */
        public fun values(): List<ConnectionType> = values

        /**
         * The list is built on first access and then reused. Kotlin's default `lazy` is
         * synchronized, so concurrent first callers all get the same list. When a new object is
         * added, it must also be added here and in fromValue, or it will be missing from one of
         * them.
         */
        private val values: List<ConnectionType> by lazy {
            listOf(
                AmazonQ,
                Athena,
                Bigquery,
                Databricks,
                Documentdb,
                Dynamodb,
                Git,
                Hyperpod,
                Iam,
                Mlflow,
                Mysql,
                Opensearch,
                Oracle,
                Postgresql,
                Redshift,
                S3,
                Saphana,
                Snowflake,
                Spark,
                Sqlserver,
                Teradata,
                Vertica,
                Vpc,
                WorkflowsMwaa,
            )
        }
    }
}
