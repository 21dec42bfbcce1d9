-- Stand-in of the Oracle schema MOAD_ESQ (H2 in Oracle mode), created when the Spring context starts.
-- One table per mapper namespace, named as the namespace without its MOAD_ESQ_ prefix.

CREATE SCHEMA IF NOT EXISTS MOAD_ESQ;

-- Procedure that DBUserDatasourceAdvisor calls on every connection: keeps the user's name in the
-- session variable @MOAD_USUARIO.
CREATE ALIAS IF NOT EXISTS SET_MOAD_CTX AS 'void setMoadCtx(java.sql.Connection con, String usuario) throws java.sql.SQLException {
    java.sql.PreparedStatement ps = con.prepareStatement("SET @MOAD_USUARIO = ?");
    ps.setString(1, usuario);
    ps.execute();
    ps.close();
}';

-- ==== issue 3: audit, accesses, countries, annexes, templates, submission versions, ENI, preferences ====

CREATE TABLE MOAD_ESQ.MOADD_AUDITORIA (
    ID NUMBER(19) PRIMARY KEY
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_AUDITORIA;

-- ==== end of issue 3 ====

-- ==== issue 4 ====

-- ==== end of issue 4 ====

-- ==== issue 5 ====

-- ==== end of issue 5 ====

-- ==== issue 6 ====

-- ==== end of issue 6 ====

-- ==== issue 7 ====

-- Procedure types: a catalogue that no method of the project writes.
CREATE TABLE MOAD_ESQ.MOADD_TIPOS_PROCEDIMIENTO (
    ID NUMBER(19) PRIMARY KEY,
    DESCRIPCION VARCHAR2(250),
    VIGENTE CHAR(1)
);

-- AUTORIZACION_ESPECIFICA holds the property autorizacionEspecífica (accented in the model).
-- FECHA_BAJA marks the logical deletion (baja lógica) of a procedure, an order or an application.
CREATE TABLE MOAD_ESQ.MOADD_PROCEDIMIENTOS (
    ID NUMBER(19) PRIMARY KEY,
    NOMBRE VARCHAR2(500),
    DESCRIPCION VARCHAR2(4000),
    CD_SISTEMA_TREWA VARCHAR2(50),
    URL VARCHAR2(500),
    ADMINISTRABLE CHAR(1),
    VISIBLE CHAR(1),
    MENSAJE_BIENVENIDA VARCHAR2(4000),
    AYUDA_ACCESO VARCHAR2(4000),
    PRESENTA CHAR(1),
    PRESENTABLE CHAR(1),
    CODIGO_APLICACION VARCHAR2(50),
    AUTORIZACION_ESPECIFICA CHAR(1),
    CLAVE_CIFRADO VARCHAR2(500),
    FICHERO BLOB,
    FECHA_BAJA DATE
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_PROCEDIMIENTOS;

CREATE TABLE MOAD_ESQ.MOADD_ORDENES (
    ID NUMBER(19) PRIMARY KEY,
    ID_PROCEDIMIENTO NUMBER(19),
    CD_TIPO_EXP_TREWA VARCHAR2(50),
    TITULO VARCHAR2(1000),
    FECHA DATE,
    BENEFICIARIO VARCHAR2(1000),
    CONVOCANTE VARCHAR2(1000),
    REFERENCIA_BOJA VARCHAR2(250),
    FECHA_BAJA DATE
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_ORDENES;

CREATE TABLE MOAD_ESQ.MOADD_CONVOCATORIAS (
    ID NUMBER(19) PRIMARY KEY,
    ID_ORDEN NUMBER(19),
    FECHA_COMIENZO DATE,
    FECHA_FIN DATE,
    DESCRIPCION VARCHAR2(1000),
    CD_TIPO_EXP_TREWA VARCHAR2(50),
    CD_PROC_TREWA VARCHAR2(50),
    FICHERO BLOB
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_CONVOCATORIAS;

-- Submission dates of a call, one row per call.
CREATE TABLE MOAD_ESQ.MOADD_FECHASPRESCONV (
    ID NUMBER(19) PRIMARY KEY,
    ID_CONVOCATORIA NUMBER(19) REFERENCES MOAD_ESQ.MOADD_CONVOCATORIAS (ID),
    FECHA_INICIO_PRESENTACION DATE,
    FECHA_FIN_PRESENTACION DATE
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_FECHASPRESCONV;

CREATE TABLE MOAD_ESQ.MOADD_TRAMITES (
    ID NUMBER(19) PRIMARY KEY,
    ID_PROCEDIMIENTO NUMBER(19),
    VISIBLE CHAR(1),
    CODIGO VARCHAR2(50)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_TRAMITES;

CREATE TABLE MOAD_ESQ.MOADD_APLICACIONES (
    ID NUMBER(19) PRIMARY KEY,
    ID_PROCEDIMIENTO NUMBER(19),
    CODIGO VARCHAR2(50),
    FECHA_BAJA DATE
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_APLICACIONES;

-- borrowed from issue 6 (PerfilImpl; IS_DEFAULT holds the property isDefault/"default", 'S'/'N')
CREATE TABLE MOAD_ESQ.MOADD_PERFILES (
    ID NUMBER(19) PRIMARY KEY,
    ID_CONVOCATORIA NUMBER(19),
    CD_NOMBRE_TREWA VARCHAR2(100),
    IS_DEFAULT CHAR(1)
);

-- borrowed from issue 5 (relation.RolUsuarioProcedimiento)
CREATE TABLE MOAD_ESQ.MOADR_ROL_USUA_PROC (
    ID NUMBER(19) PRIMARY KEY,
    CD_USUARIO VARCHAR2(50),
    ID_PROCEDIMIENTO NUMBER(19),
    ID_ROL NUMBER(19)
);

-- borrowed from issue 3 (relation.VersionPresentaConvocatoria)
CREATE TABLE MOAD_ESQ.MOADR_CONV_VPRESENTA (
    ID NUMBER(19) PRIMARY KEY,
    ID_CONVOCATORIA NUMBER(19),
    ID_VERSION_PRESENTA NUMBER(19)
);

-- ==== end of issue 7 ====

-- ==== issue 8 ====

-- ==== end of issue 8 ====

-- ==== issue 9 ====

-- ==== end of issue 9 ====

-- ==== issue 10 ====

-- ==== end of issue 10 ====

-- ==== issue 11 ====

-- ==== end of issue 11 ====

