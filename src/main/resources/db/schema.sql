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

-- ==== end of issue 7 ====

-- ==== issue 8 ====

-- ==== end of issue 8 ====

-- ==== issue 9 ====

CREATE TABLE MOAD_ESQ.MOADD_TIPOS_HERRAMIENTAS (
    ID NUMBER(19) PRIMARY KEY,
    DESCRIPCION VARCHAR2(255),
    VERSION VARCHAR2(50),
    VALIDADOR VARCHAR2(255)
);

CREATE TABLE MOAD_ESQ.MOADD_HERRAMIENTAS (
    ID NUMBER(19) PRIMARY KEY,
    ID_TIPO_HERRAMIENTA NUMBER(19),
    NOMBRE VARCHAR2(100),
    DESCRIPCION VARCHAR2(255)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_HERRAMIENTAS;

CREATE TABLE MOAD_ESQ.MOADD_CONFIGURACIONES (
    ID NUMBER(19) PRIMARY KEY,
    ID_PROCEDIMIENTO NUMBER(19),
    NOMBRE VARCHAR2(100),
    DESCRIPCION VARCHAR2(255),
    HABILITADA CHAR(1),
    EXTERNO_ACTIVA CHAR(1)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_CONFIGURACIONES;

CREATE TABLE MOAD_ESQ.MOADD_PARAMETROS (
    ID NUMBER(19) PRIMARY KEY,
    ID_HERRAMIENTA NUMBER(19),
    NOMBRE VARCHAR2(100),
    TIPO VARCHAR2(50),
    DESCRIPCION VARCHAR2(255),
    OBLIGATORIO CHAR(1),
    TIPO_CIFRADO VARCHAR2(50)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_PARAMETROS;

CREATE TABLE MOAD_ESQ.MOADD_INSTHERRAMIENTA (
    ID NUMBER(19) PRIMARY KEY,
    ID_HERRAMIENTA NUMBER(19),
    ID_CONFIGURACION NUMBER(19),
    NOMBRE VARCHAR2(100),
    DESCRIPCION VARCHAR2(255)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_INSTHERRAMIENTA;

CREATE TABLE MOAD_ESQ.MOADD_INSTPARAM (
    ID NUMBER(19) PRIMARY KEY,
    ID_INST_HERRAMIENTA NUMBER(19),
    ID_PARAMETRO NUMBER(19),
    VALOR VARCHAR2(4000)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_INSTPARAM;

-- borrowed from issue 7
CREATE TABLE MOAD_ESQ.MOADD_PROCEDIMIENTOS (
    ID NUMBER(19) PRIMARY KEY,
    NOMBRE VARCHAR2(255),
    CD_SISTEMA_TREWA VARCHAR2(50),
    CODIGO_APLICACION VARCHAR2(50),
    CLAVE_CIFRADO VARCHAR2(4000)
);

-- ==== end of issue 9 ====

-- ==== issue 10 ====

-- ==== end of issue 10 ====

-- ==== issue 11 ====

-- ==== end of issue 11 ====

